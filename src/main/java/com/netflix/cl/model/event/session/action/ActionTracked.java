/*
 * A session opened for a single user action, carrying that action's tracking info. Session's
 * constructor tags it "Session" before "ActionTracked" is added, and toJSONObject adds the
 * tracking info under "trackingInfo" to the session JSON.
 */
package com.netflix.cl.model.event.session.action;

import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.session.Session;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A session for a user action, with the tracking fields of that action.
 */
public class ActionTracked extends Session {

    private TrackingInfo trackingInfo;

    public ActionTracked(TrackingInfo trackingInfo) {
        addContextType("ActionTracked");

        this.trackingInfo = trackingInfo;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);

        return json;
    }
}
