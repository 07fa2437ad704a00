/*
 * Wraps one player id so it can be nested as an object, as PlayerIdentityResult does; toJSONObject
 * builds a new object holding only "playerId".
 */
package com.netflix.cl.model.game;

import com.netflix.cl.model.JsonSerializer;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A player, by id.
 */
public class PlayerIdentity implements JsonSerializer {

    private String playerId;

    public PlayerIdentity(String playerId) {
        this.playerId = playerId;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = new JSONObject();

        ExtCLUtils.addStringToJson(json, "playerId", playerId);

        return json;
    }
}
