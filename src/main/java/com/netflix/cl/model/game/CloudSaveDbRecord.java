/*
 * Holds one stored cloud save slot and flattens it into a JSON object for the database summary
 * event. All six values come from the constructor. toJSONObject begins with an empty object and
 * writes each value under its own name: the size and slot status through addObjectToJson, and the
 * ids through addStringToJson.
 */
package com.netflix.cl.model.game;

import com.netflix.cl.model.JsonSerializer;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One stored cloud save slot, as reported in a summary of the cloud save database.
 */
public class CloudSaveDbRecord implements JsonSerializer {

    private String lastSnapshotId;
    private Double dataSize;
    /**
     * The state of the slot's data: local, remote or conflict.
     */
    private SlotStatus slotStatus;
    private String profileGuid;
    private String requestUuid;
    private String slotId;

    public CloudSaveDbRecord(String lastSnapshotId, Double dataSize, SlotStatus slotStatus, String profileGuid, String requestUuid, String slotId) {
        this.lastSnapshotId = lastSnapshotId;
        this.dataSize = dataSize;
        this.slotStatus = slotStatus;
        this.profileGuid = profileGuid;
        this.requestUuid = requestUuid;
        this.slotId = slotId;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = new JSONObject();

        ExtCLUtils.addStringToJson(json, "lastSnapshotId", lastSnapshotId);
        ExtCLUtils.addObjectToJson(json, "dataSize", dataSize);
        ExtCLUtils.addObjectToJson(json, "slotStatus", slotStatus);
        ExtCLUtils.addStringToJson(json, "profileGuid", profileGuid);
        ExtCLUtils.addStringToJson(json, "requestUuid", requestUuid);
        ExtCLUtils.addStringToJson(json, "slotId", slotId);

        return json;
    }
}
