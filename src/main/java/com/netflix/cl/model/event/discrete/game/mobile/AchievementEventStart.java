/*
 * Marks the start of an achievement action. Unlike the completed and end events, it carries no
 * start timestamp or session ID, only the achievement IDs, action, metadata and versions.
 * Serialization adds nothing to the base JSON.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.AchievementEventBase;
import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.AchievementMetadata;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class AchievementEventStart extends AchievementEventBase
{

    public AchievementEventStart(String[] achievementIds, AchievementActionType action, AchievementMetadata achievementMetadata, String interfaceVersion, String schemaVersion)
    {
        super(achievementIds, action, achievementMetadata, interfaceVersion, schemaVersion);
        addContextType("game.mobile.AchievementEventStart");
    }


    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();
        return json;
    }
}
