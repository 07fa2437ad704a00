/*
 * Discrete event for a scheduled local notification: its JSON holds the inherited type list plus
 * duration, payload, timestamp and trackingInfo, each passed through addObjectToJson.
 */
package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports that a local notification was scheduled, with its delay and payload.
 */
public class LocalNotificationScheduled extends DiscreteEvent {

    private Long duration;
    private JSONObject payload;
    private Long timestamp;
    private TrackingInfo trackingInfo;

    public LocalNotificationScheduled(Long duration, JSONObject payload, Long timestamp, TrackingInfo trackingInfo) {
        // Java would call super() anyway; Event then DiscreteEvent add their types first, so the
        // type list reads ["Event", "DiscreteEvent", "LocalNotificationScheduled"].
        super();

        addContextType("LocalNotificationScheduled");

        this.duration = duration;
        this.payload = payload;
        this.timestamp = timestamp;
        this.trackingInfo = trackingInfo;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addObjectToJson(json, "duration", duration);
        ExtCLUtils.addObjectToJson(json, "payload", payload);
        ExtCLUtils.addObjectToJson(json, "timestamp", timestamp);
        // trackingInfo is a TrackingInfo, itself a JsonSerializer, and may be null as nothing
        // checks it.
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);

        return json;
    }
}
