/*
 * Logs one cloud save read at two points, told apart by requestStatus: when the request is sent
 * and when its response is received. The same class covers both stages, so one constructor takes
 * every field at once. toJSONObject adds them all to the gameplay parent's JSON, the strings
 * through addStringToJson and the numbers and enums through addObjectToJson.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.GameplayEvent;
import com.netflix.cl.model.game.CloudSaveReadType;
import com.netflix.cl.model.game.CloudSaveRequestStatus;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports a cloud save read request when sent and its response when received.
 */
public class CloudSaveReadRequest extends GameplayEvent {

    /**
     * Save payload as a string; base64Size and dataSize below are passed in separately and are not
     * derived from it here.
     */
    private String data;
    private Double base64Size;
    private String responseCode;
    private Double dataSize;
    /**
     * Either sent or received; tells which stage of the request this event records.
     */
    private CloudSaveRequestStatus requestStatus;
    /**
     * Either getIds or readId, the kind of read.
     */
    private CloudSaveReadType readType;
    private String slotId;

    public CloudSaveReadRequest(String data, Double base64Size, String responseCode, Double dataSize, CloudSaveRequestStatus requestStatus, CloudSaveReadType readType, String slotId, String initialContextId) {
        super(initialContextId);

        addContextType("game.mobile.CloudSaveReadRequest");

        this.data = data;
        this.base64Size = base64Size;
        this.responseCode = responseCode;
        this.dataSize = dataSize;
        this.requestStatus = requestStatus;
        this.readType = readType;
        this.slotId = slotId;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addStringToJson(json, "data", data);
        ExtCLUtils.addObjectToJson(json, "base64Size", base64Size);
        ExtCLUtils.addStringToJson(json, "responseCode", responseCode);
        ExtCLUtils.addObjectToJson(json, "dataSize", dataSize);
        ExtCLUtils.addObjectToJson(json, "requestStatus", requestStatus);
        ExtCLUtils.addObjectToJson(json, "readType", readType);
        ExtCLUtils.addStringToJson(json, "slotId", slotId);

        return json;
    }
}
