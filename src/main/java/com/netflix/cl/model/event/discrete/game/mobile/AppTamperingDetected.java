/*
 * Reports detected tampering with the game app as a gameplay event, carrying a tampering type and
 * a free-text description.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.GameplayEvent;
import com.netflix.cl.model.game.mobile.AppTamperingType;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class AppTamperingDetected  extends GameplayEvent {

    private AppTamperingType appTamperingType;
    private String appTamperingDetails;

    public AppTamperingDetected(AppTamperingType appTamperingType, String appTamperingDetails,
                                String interfaceVersion) {
        super(interfaceVersion);
        addContextType("game.mobile.AppTamperingDetected");
        this.appTamperingType = appTamperingType;
        this.appTamperingDetails = appTamperingDetails;
    }
    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, "appTamperingType", appTamperingType);
        // The details are a plain string, so they go through the string helper, while the type
        // goes through the object helper; both are added after the base gameplay fields.
        ExtCLUtils.addStringToJson(json, "appTamperingDetails", appTamperingDetails);
        return json;
    }
}
