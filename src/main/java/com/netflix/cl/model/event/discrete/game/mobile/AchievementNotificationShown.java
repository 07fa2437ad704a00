/*
 * Logs that an achievement notification was displayed, adding the screen it appeared on to the
 * shared achievement data. The view is kept at construction and added under the key view once the
 * base JSON has been built.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.event.discrete.game.AchievementEvent;
import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class AchievementNotificationShown extends AchievementEvent {

    private AppView view;

    public AchievementNotificationShown(AppView view, String[] achievementIds, AchievementMetadata achievementMetadata, String interfaceVersion, String schemaVersion) {
        super(achievementIds, achievementMetadata, interfaceVersion, schemaVersion);
        this.view = view;
        addContextType("game.mobile.AchievementNotificationShown");
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();
        // Added last, onto the object the base class returned.
        ExtCLUtils.addObjectToJson(json, "view", view);
        return json;
    }
}
