/*
 * Records a failed achievement action from a mobile game and adds nothing beyond the shared error
 * base.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.event.discrete.game.AchievementErrorBase;
import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.ErrorType;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class AchievementError extends AchievementErrorBase {

    /**
     * Unlike the completed-achievement events, action comes first here, and endTS, duration, date,
     * errorType and errorDetails follow the IDs; all of them go to the base unchanged.
     */
    public AchievementError(AchievementActionType action, Long startTS, String sessionId, String[] achievementIds, Long endTS, Long duration, String date, ErrorType errorType, ErrorDetails errorDetails, String interfaceVersion){
        super(action, startTS, sessionId, achievementIds, endTS, duration, date, errorType, errorDetails, interfaceVersion);
        this.addContextType("game.mobile.AchievementError");
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();

        return json;
    }


}
