/*
 * Describes one mobile error as a flat JSON object with its name, code, fatal flag and free-text
 * details, all taken from the constructor.
 */
package com.netflix.cl.model.game.mobile;

import com.netflix.cl.model.JsonSerializer;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An error on mobile: its name, its code, whether it was fatal, and details.
 */
public class Error implements JsonSerializer {

    /**
     * Inside this package the simple name Error means this class, not java.lang.Error, because a
     * type in the same package hides the implicit java.lang import.
     */
    private String errorName;
    private String errorCode;
    private Boolean isFatal;
    private String details;

    public Error(String errorName, String errorCode, Boolean isFatal, String details) {
        this.errorName = errorName;
        this.errorCode = errorCode;
        this.isFatal = isFatal;
        this.details = details;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = new JSONObject();

        ExtCLUtils.addStringToJson(json, "errorName", errorName);
        ExtCLUtils.addStringToJson(json, "errorCode", errorCode);
        ExtCLUtils.addObjectToJson(json, "isFatal", isFatal);
        ExtCLUtils.addStringToJson(json, "details", details);

        return json;
    }
}
