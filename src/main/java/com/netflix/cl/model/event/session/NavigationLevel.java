/*
 * A session covering the time a view is shown. Its constructor runs Session's first, so the
 * context types are added as "Session" then "NavigationLevel". toJSONObject adds the view and its
 * tracking info to the session JSON.
 */
package com.netflix.cl.model.event.session;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A session that lasts while a view is shown.
 */
public class NavigationLevel extends Session {

    private AppView view;
    private TrackingInfo trackingInfo;

    public NavigationLevel(AppView view, TrackingInfo trackingInfo) {
        addContextType("NavigationLevel");

        this.view = view;
        this.trackingInfo = trackingInfo;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addObjectToJson(json, "view", view);
        ExtCLUtils.addObjectToJson(json, "trackingInfo", trackingInfo);

        return json;
    }
}
