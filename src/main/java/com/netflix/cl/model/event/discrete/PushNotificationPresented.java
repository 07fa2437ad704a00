/*
 * Discrete event for a push notification that was shown, holding a timestamp and tracking info.
 */
package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports that a push notification was shown.
 */
public class PushNotificationPresented extends DiscreteEvent {

    private Long timestamp;
    private TrackingInfo trackingInfo;

    public PushNotificationPresented(Long timestamp, TrackingInfo trackingInfo) {
        // Explicit super() runs Event and DiscreteEvent first, so their types precede
        // "PushNotificationPresented" in the list.
        super();

        addContextType("PushNotificationPresented");

        this.timestamp = timestamp;
        this.trackingInfo = trackingInfo;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        // Both fields go through addObjectToJson on top of the JSON holding the type list.
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addObjectToJson(json, "timestamp", timestamp);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);

        return json;
    }
}
