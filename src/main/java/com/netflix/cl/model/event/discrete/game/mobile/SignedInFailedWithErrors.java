/*
 * Logs a failed sign-in with the error details that came with it. It imports the mobile AuthType,
 * which has sso beside password, so it differs from SignInFailed in both the error payload and the
 * set of sign-in methods. Like that event, it extends DiscreteEvent and needs no context id.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.mobile.AuthType;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports a failed sign-in with the details of the error.
 */
public class SignedInFailedWithErrors extends DiscreteEvent {

    private ErrorDetails errorDetails;
    private AuthType authType;

    public SignedInFailedWithErrors(ErrorDetails errorDetails, AuthType authType) {
        super();

        addContextType("game.mobile.SignedInFailedWithErrors");

        this.errorDetails = errorDetails;
        this.authType = authType;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails);
        ExtCLUtils.addObjectToJson(json, "authType", authType);

        return json;
    }
}
