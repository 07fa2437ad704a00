package com.netflix.cl.model;

import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the logged events and contexts. Each class in a hierarchy adds its own context type,
 * and the JSON lists them under "type", base first.
 */
public abstract class Data implements JsonSerializer {

    private final List<String> contextTypes = new ArrayList<>();

    public void addContextType(String contextType) {
        contextTypes.add(contextType);
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = new JSONObject();

        ExtCLUtils.addStringArrayToJson(json, "type", contextTypes.toArray(new String[0]));

        return json;
    }

    protected static void addStringToJson(JSONObject json, String key, String value) {
        ExtCLUtils.addStringToJson(json, key, value);
    }
}
