/*
 * Holds the transaction id of an I/O call on top of GameplayEvent. ApiStart, ApiEnd and the
 * achievement events extend it and write their keys after this one.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The baseclass for any I/O operation.  Contains the properties common to all
 * I/O operations.
 */
public class ApiBase extends GameplayEvent {

    private String transactionUuid;

    public ApiBase(String transactionUuid, String initialContextId) {
        super(initialContextId);

        addContextType("game.ApiBase");

        this.transactionUuid = transactionUuid;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();

        // Written after GameplayEvent's fields, so subclasses find it already in the JSON they
        // extend.
        ExtCLUtils.addStringToJson(json, "transactionUuid", transactionUuid);

        return json;
    }
}
