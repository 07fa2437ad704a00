/*
 * Represents an achievement action whose delivery came late, carrying only the
 * completed-achievement base data. Every argument goes straight to the base constructor, and
 * serialization returns the base JSON unchanged.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.AchievementEventCompletedBase;
import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.AchievementMetadata;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class AchievementDelayedDelivery extends AchievementEventCompletedBase
{

    public AchievementDelayedDelivery(Long startTS, String sessionId, String[] achievementIds, AchievementActionType action, AchievementMetadata achievementMetadata, String interfaceVersion, String schemaVersion)
    {
        super(startTS, sessionId, achievementIds, action, achievementMetadata, interfaceVersion, schemaVersion);
        // Runs after the base constructor, so this subtype's context name is added on top of the
        // context types the base already registered.
        addContextType("game.mobile.AchievementDelayedDelivery");
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException
    {
        JSONObject json = super.toJSONObject();
        return json;
    }
}
