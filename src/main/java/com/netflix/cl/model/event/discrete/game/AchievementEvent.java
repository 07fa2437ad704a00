/*
 * Gameplay event naming one or more achievements and attaching their metadata, on top of the
 * transaction id that ApiBase records. toJSONObject starts from ApiBase's output and adds two
 * keys.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An achievement event, carrying the achievement names and their metadata.
 */
public class AchievementEvent extends ApiBase {

    private String[] achievementNames;
    private AchievementMetadata achievementMetadata;

    public AchievementEvent(String[] achievementNames, AchievementMetadata achievementMetadata, String transactionUuid, String initalContextId) {
        super(transactionUuid, initalContextId);

        // Added after ApiBase's context type because super runs first.
        addContextType("game.AchievementEvent");

        this.achievementNames = achievementNames;
        this.achievementMetadata = achievementMetadata;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();

        // Unlike AchievementEventBase, no action type is written here.
        ExtCLUtils.addStringArrayToJson(json, "achievementNames", achievementNames);
        ExtCLUtils.addObjectToJson(json, "achievementMetadata", achievementMetadata);

        return json;
    }
}
