/*
 * Discrete event for a push notification that was dismissed or ignored, holding a timestamp and
 * tracking info.
 */
package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports that a push notification was dismissed or ignored.
 */
public class PushNotificationDismissed extends DiscreteEvent {

    private Long timestamp;
    private TrackingInfo trackingInfo;

    public PushNotificationDismissed(Long timestamp, TrackingInfo trackingInfo) {
        super();

        // The type list becomes ["Event", "DiscreteEvent", "PushNotificationDismissed"]; this last
        // entry is what separates it in the JSON from the other push events that carry the same
        // two fields.
        addContextType("PushNotificationDismissed");

        this.timestamp = timestamp;
        this.trackingInfo = trackingInfo;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addObjectToJson(json, "timestamp", timestamp);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);

        return json;
    }
}
