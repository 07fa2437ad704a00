/*
 * Logs the answer to a player identity lookup: the overall service status plus one result per
 * looked-up player. toJSONObject starts from the gameplay parent's JSON and adds both, so the
 * status and the results array sit beside the inherited fields.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.game.PlayerIdentityResult;
import com.netflix.cl.model.game.PlayerIdentityServiceStatus;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports the answer to a player identities request: its status and one result a player.
 */
public class GetPlayerIdentitiesResponse extends GameplayEvent {

    private PlayerIdentityServiceStatus status;
    /**
     * The caller's array reference is kept as is, so entries changed before toJSONObject runs
     * appear in the log.
     */
    private PlayerIdentityResult[] results;

    public GetPlayerIdentitiesResponse(PlayerIdentityServiceStatus status, PlayerIdentityResult[] results, String initialContextId) {
        super(initialContextId);

        addContextType("game.GetPlayerIdentitiesResponse");

        this.status = status;
        this.results = results;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addObjectToJson(json, "status", status);
        ExtCLUtils.addObjectToJson(json, "results", results);

        return json;
    }
}
