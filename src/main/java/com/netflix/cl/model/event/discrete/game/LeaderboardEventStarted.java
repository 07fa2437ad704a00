/*
 * Logs the start of a leaderboard request with the board name and which fetch operation was used.
 * It is also the parent of the completion event, whose constructor and toJSONObject run these
 * first, so fields added here appear in both events.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.game.LeaderboardService;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports the start of a leaderboard request.
 */
public class LeaderboardEventStarted extends GameplayEvent {

    private String leaderboardName;
    /**
     * One of the LeaderboardService operations, written under "service".
     */
    private LeaderboardService service;

    public LeaderboardEventStarted(String leaderboardName, LeaderboardService service, String initialContextId) {
        super(initialContextId);

        addContextType("game.LeaderboardEventStarted");

        this.leaderboardName = leaderboardName;
        this.service = service;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addStringToJson(json, "leaderboardName", leaderboardName);
        ExtCLUtils.addObjectToJson(json, "service", service);

        return json;
    }
}
