/*
 * Error event for an achievement action, adding the action type, retry count, response code and
 * achievement names to the attempt, timing, transaction and error data carried by its ApiError
 * chain. The constructor passes the shared values up first and then adds its own context type.
 * toJSONObject likewise lets the superclasses fill the JSON before appending the four achievement
 * keys.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class AchievementErrorBase extends ApiError {

    private AchievementActionType achievementEvent;
    private Long retryCount;
    private String responseCode;
    private String[] achievementNames;

    public AchievementErrorBase(AchievementActionType achievementEvent, Long retryCount, String responseCode, String[] achievementNames, Long attemptNbr, Long durationMs, String transactionUuid, ErrorType errorType, ErrorDetails errorDetails, String initialId) {
        super(attemptNbr, durationMs, transactionUuid, errorType, errorDetails, initialId);

        // Runs after the superclass constructors, so this name follows theirs in the context
        // types.
        addContextType("game.AchievementErrorBase");

        this.achievementEvent = achievementEvent;
        this.retryCount = retryCount;
        this.responseCode = responseCode;
        // The array reference is stored as given, so changes the caller makes to it before
        // serialization show up in the JSON.
        this.achievementNames = achievementNames;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addObjectToJson(json, "achievementEvent", achievementEvent);
        ExtCLUtils.addObjectToJson(json, "retryCount", retryCount);
        ExtCLUtils.addStringToJson(json, "responseCode", responseCode);
        ExtCLUtils.addStringArrayToJson(json, "achievementNames", achievementNames);

        return json;
    }

}
