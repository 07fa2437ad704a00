/*
 * Logs a successful sign-in and the method used, taken from the game-level AuthType rather than
 * the mobile one. It extends DiscreteEvent directly, so no context id is passed up, and its JSON
 * is the parent's plus "authType".
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.AuthType;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports a successful sign-in.
 */
public class SignInSucceeded extends DiscreteEvent {

    private AuthType authType;

    public SignInSucceeded(AuthType authType) {
        super();

        addContextType("game.SignInSucceeded");

        this.authType = authType;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addObjectToJson(json, "authType", authType);

        return json;
    }
}
