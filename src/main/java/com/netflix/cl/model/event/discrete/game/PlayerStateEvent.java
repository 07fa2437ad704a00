/*
 * Logs a switch of the active player, keeping the new and the former player id and adding both
 * under their own keys to the gameplay parent's JSON.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports a change of the current player: the new and the previous player id.
 */
public class PlayerStateEvent extends GameplayEvent {

    private String currentPlayerId;
    /**
     * The two ids are stored and written independently, so nothing here checks that they differ or
     * that either is set.
     */
    private String previousPlayerId;

    public PlayerStateEvent(String currentPlayerId, String previousPlayerId, String initialContextId) {
        super(initialContextId);

        addContextType("game.PlayerStateEvent");

        this.currentPlayerId = currentPlayerId;
        this.previousPlayerId = previousPlayerId;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addStringToJson(json, "currentPlayerId", currentPlayerId);
        ExtCLUtils.addStringToJson(json, "previousPlayerId", previousPlayerId);

        return json;
    }
}
