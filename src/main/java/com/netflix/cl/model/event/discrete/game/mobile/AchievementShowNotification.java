/*
 * Logs a request to show an achievement notification, recording where the notification came from
 * alongside the achievement action data. The constructor saves the source, and it is written out
 * after the base fields.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.AchievementEventBase;
import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.model.game.NotificationSource;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class AchievementShowNotification extends AchievementEventBase {

    /**
     * Origin of the notification, set once in the constructor.
     */
    private NotificationSource notficationSource;

    public AchievementShowNotification(NotificationSource notficationSource, String[] achievementIds, AchievementActionType action, AchievementMetadata metadataObject, String interfaceVersion, String schemaVersion) {
        super(achievementIds, action, metadataObject, interfaceVersion, schemaVersion);
        addContextType("game.mobile.AchievementShowNotification");
        this.notficationSource = notficationSource;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();
        // The JSON key matches the field's spelling exactly, so any reader of this event must use
        // that same key.
        ExtCLUtils.addObjectToJson(json, "notficationSource", notficationSource);
        return json;
    }
}
