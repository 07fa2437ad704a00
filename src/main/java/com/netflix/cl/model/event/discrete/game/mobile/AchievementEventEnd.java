/*
 * Marks the end of an achievement action and extends the completed-achievement base with a flag
 * for whether it ran offline. The constructor forwards the shared fields, tags its context type
 * and then keeps the flag, which toJSONObject appends after the base fields.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.AchievementEventCompletedBase;
import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class AchievementEventEnd extends AchievementEventCompletedBase
{

    public AchievementEventEnd(Boolean isOffline, Long startTS, String sessionId, String[] achievementIds, AchievementActionType action, AchievementMetadata achievementMetadata, String interfaceVersion, String schemaVersion)
    {
        super(startTS, sessionId, achievementIds, action, achievementMetadata,interfaceVersion,schemaVersion);
        addContextType("game.mobile.AchievementEventEnd");
        this.isOffline = isOffline;
    }

    private Boolean isOffline;

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException{
        JSONObject json = super.toJSONObject();
        // Written under the key isOffline onto the base JSON; the flag is a boxed Boolean, so a
        // caller can pass null.
        ExtCLUtils.addObjectToJson(json,"isOffline",this.isOffline);
        return json;
    }
}
