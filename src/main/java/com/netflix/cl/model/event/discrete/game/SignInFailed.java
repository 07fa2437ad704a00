/*
 * Logs a failed sign-in together with how the user tried to sign in. Unlike the gameplay events it
 * extends DiscreteEvent directly, so it takes no initial context id, and toJSONObject adds only
 * "authType" to the parent's JSON.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.AuthType;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports a failed sign-in.
 */
public class SignInFailed extends DiscreteEvent {

    private AuthType authType;

    public SignInFailed(AuthType authType) {
        super();

        addContextType("game.SignInFailed");

        this.authType = authType;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addObjectToJson(json, "authType", authType);

        return json;
    }
}
