/*
 * Achievement event for an action that has finished, adding the retry count and response code to
 * the names, action type and metadata held by AchievementEventBase. Every base value passes
 * straight to the super constructor, and toJSONObject returns the base JSON with two more keys.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Baseclass for any achievement event-that-was-completed.
 */
public class AchievementEventCompletedBase extends AchievementEventBase {

    private Long retryCount;
    private String responseCode;

    /**
     * The two completion values come first in the parameter list; the rest are forwarded
     * unchanged.
     */
    public AchievementEventCompletedBase(Long retryCount, String responseCode, String[] achievementNames, AchievementActionType achievementActionType, AchievementMetadata achievementMetadata, String transactionUuid, String initalContextId) {
        super(achievementNames, achievementActionType, achievementMetadata, transactionUuid, initalContextId);

        addContextType("game.AchievementEventCompletedBase");

        this.retryCount = retryCount;
        this.responseCode = responseCode;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addObjectToJson(json, "retryCount", retryCount);
        ExtCLUtils.addStringToJson(json, "responseCode", responseCode);

        return json;
    }
}
