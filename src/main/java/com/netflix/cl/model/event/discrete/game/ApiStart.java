/*
 * Marks the start of an I/O request, carrying only ApiBase's transaction id and its own context
 * type; toJSONObject adds nothing to ApiBase's JSON.
 */
package com.netflix.cl.model.event.discrete.game;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports the beginning of an I/O request.
 */
public class ApiStart extends ApiBase {

    public ApiStart(String transactionUuid, String initialContextId) {
        super(transactionUuid, initialContextId);

        addContextType("game.ApiStart");
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();

        return json;
    }
}
