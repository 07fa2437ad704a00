/*
 * Context recording a received deep link, whether it was handled, and a version number, added to
 * the base context JSON.
 */
package com.netflix.cl.model.context;

import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A deep link the app received.
 */
public class DeepLinkInput extends Context {

    private Boolean handled;
    private String deepLink;
    private Double version;

    public DeepLinkInput(Boolean handled, String deepLink, Double version) {
        // Context's constructor has already added "Context", so the type list reads ["Context",
        // "DeepLinkInput"].
        addContextType("DeepLinkInput");

        this.handled = handled;
        this.deepLink = deepLink;
        this.version = version;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();

        // handled and version are boxed, so they use addObjectToJson; deepLink uses the string
        // helper.
        ExtCLUtils.addObjectToJson(json, "handled", handled);
        ExtCLUtils.addStringToJson(json, "deepLink", deepLink);
        ExtCLUtils.addObjectToJson(json, "version", version);

        return json;
    }
}
