package com.netflix.cl.model.event.discrete.game;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports the start of a request for the current player's auth code.
 */
public class GetPlayerAuthCode extends ApiStart {


    public GetPlayerAuthCode(String transactionUuid, String initialContextId) {
        super(transactionUuid, initialContextId);

        addContextType("game.GetPlayerAuthCode");
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();

        return json;
    }
}
