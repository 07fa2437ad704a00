/*
 * Event for the end of an I/O request, recording whether the result was cached, the attempt
 * number, the error code and text, whether the failure was fatal, and the duration in
 * milliseconds. The six values are boxed types kept exactly as passed, so any of them may be null.
 * toJSONObject adds them after ApiBase's transaction id, writing the two strings with the string
 * helper and the other four with the object helper.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports the conclusion of an I/O request, success or failure.
 */
public class ApiEnd extends ApiBase {

    private Boolean wasCached;
    private Long attemptNbr;
    private String errorCode;
    private String errorString;
    private Boolean wasFatal;
    private Long durationMs;

    public ApiEnd(Boolean wasCached, Long attemptNbr, String errorCode, String errorString, Boolean wasFatal, Long durationMs, String transactionUuid, String initialContextId) {
        super(transactionUuid, initialContextId);

        addContextType("game.ApiEnd");

        this.wasCached = wasCached;
        this.attemptNbr = attemptNbr;
        this.errorCode = errorCode;
        this.errorString = errorString;
        this.wasFatal = wasFatal;
        this.durationMs = durationMs;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addObjectToJson(json, "wasCached", wasCached);
        ExtCLUtils.addObjectToJson(json, "attemptNbr", attemptNbr);
        ExtCLUtils.addStringToJson(json, "errorCode", errorCode);
        ExtCLUtils.addStringToJson(json, "errorString", errorString);
        ExtCLUtils.addObjectToJson(json, "wasFatal", wasFatal);
        ExtCLUtils.addObjectToJson(json, "durationMs", durationMs);

        return json;
    }
}
