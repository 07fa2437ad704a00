/*
 * Logs a successful sign-in as a discrete event. It records the authentication type passed to the
 * constructor and adds it under the key authType after the base fields when serialized.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.mobile.AuthType;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class SignInSucceeded extends DiscreteEvent {

    public SignInSucceeded(AuthType authType){
        addContextType("game.mobile.SignInSucceeded");
        this.authType = authType;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json,"authType",this.authType);
        return json;
    }

    private AuthType authType;
}
