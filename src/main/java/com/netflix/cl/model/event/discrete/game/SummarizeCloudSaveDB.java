/*
 * Logs a snapshot of the stored cloud save slots: the caller passes the records it read, and
 * toJSONObject adds them as one "records" entry to the gameplay parent's JSON.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.game.CloudSaveDbRecord;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports every slot stored in the cloud save database.
 */
public class SummarizeCloudSaveDB extends GameplayEvent {

    /**
     * One CloudSaveDbRecord per slot, each serializing its own slot id, size and status.
     */
    private CloudSaveDbRecord[] records;

    public SummarizeCloudSaveDB(CloudSaveDbRecord[] records, String initialContextId) {
        super(initialContextId);

        addContextType("game.SummarizeCloudSaveDB");

        this.records = records;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addObjectToJson(json, "records", records);

        return json;
    }
}
