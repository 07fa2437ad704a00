/*
 * Logs a user selecting an achievement notification, pairing the shared achievement data with the
 * screen it was on and the command that triggered it. The constructor stores both, and they are
 * written as view and command after the base fields when the event is serialized.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.event.discrete.game.AchievementEvent;
import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class AchievementNotificationSelected extends AchievementEvent {

    /**
     * Screen on which the notification was selected; it is set only in the constructor.
     */
    private AppView view;
    private CommandValue command;

    public AchievementNotificationSelected(AppView view, CommandValue command, String[] achievementIds, AchievementMetadata achievementMetadata, String interfaceVersion, String schemaVersion) {
        super(achievementIds, achievementMetadata, interfaceVersion, schemaVersion);
        this.view = view;
        this.command = command;
        addContextType("game.mobile.AchievementNotificationSelected");
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "view", view);
        ExtCLUtils.addObjectToJson(json, "command", command);
        return json;
    }
}
