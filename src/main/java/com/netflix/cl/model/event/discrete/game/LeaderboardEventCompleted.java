/*
 * Logs the end of a leaderboard request by extending the start event. The parent constructor
 * records the board name and service and adds its own context type first, then this one is added,
 * so a completed event carries both types. toJSONObject likewise writes the parent's fields before
 * "responseCode".
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.game.LeaderboardService;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports the end of a leaderboard request, with its response code.
 */
public class LeaderboardEventCompleted extends LeaderboardEventStarted {

    private String responseCode;

    public LeaderboardEventCompleted(String leaderboardName, LeaderboardService service, String responseCode, String initialContextId) {
        super(leaderboardName, service, initialContextId);

        addContextType("game.LeaderboardEventCompleted");

        this.responseCode = responseCode;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addStringToJson(json, "responseCode", responseCode);

        return json;
    }
}
