/*
 * Pairs a looked-up player with the outcome for that player, and serializes both into a new JSON
 * object for the identities response event.
 */
package com.netflix.cl.model.game;

import com.netflix.cl.model.JsonSerializer;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The outcome of looking up one player: the player found, if any, and the status.
 */
public class PlayerIdentityResult implements JsonSerializer {

    private PlayerIdentity playerIdentity;
    /**
     * The values ok, notFound and unavailable describe this one player, apart from the response's
     * overall service status.
     */
    private PlayerStatus playerStatus;

    public PlayerIdentityResult(PlayerIdentity playerIdentity, PlayerStatus playerStatus) {
        this.playerIdentity = playerIdentity;
        this.playerStatus = playerStatus;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = new JSONObject();

        ExtCLUtils.addObjectToJson(json, "playerIdentity", playerIdentity);
        ExtCLUtils.addObjectToJson(json, "playerStatus", playerStatus);

        return json;
    }
}
