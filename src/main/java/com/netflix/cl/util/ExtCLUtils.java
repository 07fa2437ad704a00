package com.netflix.cl.util;

import android.util.Log;

import com.netflix.cl.model.JsonSerializer;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Puts values into a client logging JSON object. A null value leaves the key out; a value that
 * cannot be written is logged and left out.
 */
public final class ExtCLUtils {

    private static final String TAG = "nf_cl";

    private ExtCLUtils() {
    }

    public static void addStringToJson(JSONObject json, String key, String value) {
        put(json, key, value);
    }

    /**
     * Writes a {@link JsonSerializer} as its JSON object, an enum as its name, an array as a JSON
     * array of its elements written the same way, and anything else as it is.
     */
    public static void addObjectToJson(JSONObject json, String key, Object value) {
        put(json, key, value);
    }

    public static void addStringArrayToJson(JSONObject json, String key, String[] values) {
        put(json, key, values);
    }

    public static void addEnumArrayToJson(JSONObject json, String key, Enum<?>[] values) {
        put(json, key, values);
    }

    public static void addIntArrayToJson(JSONObject json, String key, int[] values) {
        put(json, key, values);
    }

    public static void addLongArrayToJson(JSONObject json, String key, long[] values) {
        put(json, key, values);
    }

    public static void addBooleanArrayToJson(JSONObject json, String key, boolean[] values) {
        put(json, key, values);
    }

    public static void addJsonToJson(JSONObject json, String key, JSONObject value) {
        put(json, key, value);
    }

    public static void addJsonArrayToJson(JSONObject json, String key, JSONArray value) {
        put(json, key, value);
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, toJson(value));
        } catch (UnsupportedEncodingException | JSONException e) {
            Log.w(TAG, "can't add " + key + ": " + e);
        }
    }

    private static Object toJson(Object value) throws UnsupportedEncodingException, JSONException {
        if (value instanceof JsonSerializer) {
            return ((JsonSerializer) value).toJSONObject();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Object[]) {
            JSONArray array = new JSONArray();
            for (Object element : (Object[]) value) {
                array.put(toJson(element));
            }
            return array;
        }
        if (value != null && value.getClass().isArray()) {
            return new JSONArray(value);
        }
        return value;
    }
}
