/*
 * Carries three parallel text lists for the achievements an event is about. Each list is written
 * as a string array under its own key in a fresh JSON object.
 */
package com.netflix.cl.model.game;

import com.netflix.cl.model.JsonSerializer;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Texts of the achievements an event is about: locked descriptions, titles and unlocked descriptions.
 */
public class AchievementMetadata implements JsonSerializer {

    private String[] unlockedDescriptions;
    private String[] titles;
    private String[] lockedDescriptions;

    /**
     * Parameters come as locked, titles, unlocked, but the fields and the JSON keys run in the
     * reverse order; callers passing arguments by position must follow this signature.
     */
    public AchievementMetadata(String[] lockedDescriptions, String[] titles, String[] unlockedDescriptions) {
        this.unlockedDescriptions = unlockedDescriptions;
        this.titles = titles;
        this.lockedDescriptions = lockedDescriptions;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = new JSONObject();

        ExtCLUtils.addStringArrayToJson(json, "unlockedDescriptions", unlockedDescriptions);
        ExtCLUtils.addStringArrayToJson(json, "titles", titles);
        ExtCLUtils.addStringArrayToJson(json, "lockedDescriptions", lockedDescriptions);

        return json;
    }
}
