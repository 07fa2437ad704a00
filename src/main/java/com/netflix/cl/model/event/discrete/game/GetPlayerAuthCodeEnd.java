/*
 * End event for fetching the player's auth code. It takes the same eight values as ApiEnd and
 * differs only in the context type it adds, so its JSON holds exactly ApiEnd's keys.
 */
package com.netflix.cl.model.event.discrete.game;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports the completion of an attempt to fetch the current player's auth code.
 */
public class GetPlayerAuthCodeEnd extends ApiEnd {


    public GetPlayerAuthCodeEnd(Boolean wasCached, Long attemptNbr, String errorCode, String errorString, Boolean wasFatal, Long durationMs, String transactionUuid, String initialContextId) {
        super(wasCached, attemptNbr, errorCode, errorString, wasFatal, durationMs, transactionUuid, initialContextId);

        addContextType("game.GetPlayerAuthCodeEnd");
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();

        return json;
    }
}
