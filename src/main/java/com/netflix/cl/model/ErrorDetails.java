/*
 * Error detail block for client logging: stores five values as given and writes each under its own
 * key; it implements JsonSerializer directly rather than extending Data, so its JSON has no "type"
 * array.
 */
package com.netflix.cl.model;

import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The details of an error: its codes, whether it was fatal, and a message or stack trace.
 */
public class ErrorDetails implements JsonSerializer {

    private String errorCode;
    private String userCode;
    private Boolean isFatal;
    private String details;
    private String debugMessage;

    /**
     * No value is checked; any may be null.
     */
    public ErrorDetails(String errorCode, String userCode, Boolean isFatal, String details, String debugMessage) {
        this.errorCode = errorCode;
        this.userCode = userCode;
        this.isFatal = isFatal;
        this.details = details;
        this.debugMessage = debugMessage;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = new JSONObject();

        ExtCLUtils.addStringToJson(json, "errorCode", errorCode);
        ExtCLUtils.addStringToJson(json, "userCode", userCode);
        // isFatal is a Boolean object, not a String, so it goes through addObjectToJson instead of
        // the string helper.
        ExtCLUtils.addObjectToJson(json, "isFatal", isFatal);
        ExtCLUtils.addStringToJson(json, "details", details);
        ExtCLUtils.addStringToJson(json, "debugMessage", debugMessage);

        return json;
    }
}
