package com.netflix.cl.model.game;

import com.netflix.cl.model.JsonSerializer;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A stat value as logged: the stat name, the key of this submission and the value as text.
 */
public class StatItem implements JsonSerializer {

    private String name;
    private String uniqueKey;
    private String value;

    public StatItem(String name, String uniqueKey, String value) {
        this.name = name;
        this.uniqueKey = uniqueKey;
        this.value = value;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = new JSONObject();

        ExtCLUtils.addStringToJson(json, "name", name);
        ExtCLUtils.addStringToJson(json, "uniqueKey", uniqueKey);
        ExtCLUtils.addStringToJson(json, "value", value);

        return json;
    }
}
