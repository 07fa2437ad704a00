/*
 * Logs a request to look up players by id: the constructor tags the event with its context type
 * and keeps the ids, and toJSONObject adds them under "playerIds" to the JSON the gameplay parent
 * builds.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports a request for the identities of players, by id.
 */
public class GetPlayerIdentitiesRequest extends GameplayEvent {

    private String[] playerIds;

    public GetPlayerIdentitiesRequest(String[] playerIds, String initialContextId) {
        super(initialContextId);

        addContextType("game.GetPlayerIdentitiesRequest");

        this.playerIds = playerIds;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addStringArrayToJson(json, "playerIds", playerIds);

        return json;
    }
}
