/*
 * Shared shape for achievement events: the names involved, the action performed and their
 * metadata, added to ApiBase's transaction id. Subclasses such as AchievementEventCompletedBase
 * call this constructor and then add their own context type. Their toJSONObject starts from this
 * one's output, so these three keys appear in each subclass's JSON.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The baseclass for any Achievement Event.  Contains the properties common to all
 * achievement events.
 */
public class AchievementEventBase extends ApiBase {

    private String[] achievementNames;
    private AchievementActionType achievementActionType;
    private AchievementMetadata achievementMetadata;

    public AchievementEventBase(String[] achievementNames, AchievementActionType achievementActionType, AchievementMetadata achievementMetadata, String transactionUuid, String initalContextId) {
        super(transactionUuid, initalContextId);

        addContextType("game.AchievementEventBase");

        this.achievementNames = achievementNames;
        this.achievementActionType = achievementActionType;
        this.achievementMetadata = achievementMetadata;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();

        // Written into the object the parent returned, after ApiBase's transactionUuid.
        ExtCLUtils.addStringArrayToJson(json, "achievementNames", achievementNames);
        ExtCLUtils.addObjectToJson(json,"achievementActionType", achievementActionType);
        ExtCLUtils.addObjectToJson(json, "achievementMetadata", achievementMetadata);

        return json;
    }
}
