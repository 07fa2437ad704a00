/*
 * A session for the time one profile is active. Session's constructor adds "Session" before this
 * one adds "ProfileGuid", and the JSON gains the profile guid as a string.
 */
package com.netflix.cl.model.event.session;

import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A session that lasts while a profile is the active one.
 */
public class ProfileGuid extends Session {

    private String profileGuid;

    public ProfileGuid(String profileGuid) {
        addContextType("ProfileGuid");

        this.profileGuid = profileGuid;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addStringToJson(json, "profileGuid", profileGuid);

        return json;
    }
}
