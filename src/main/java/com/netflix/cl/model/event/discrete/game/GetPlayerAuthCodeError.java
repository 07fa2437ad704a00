/*
 * Error event for fetching the player's auth code. It forwards the attempt number, duration,
 * transaction id, error type, details and initial context id to ApiError. It adds only its context
 * type, and toJSONObject returns ApiError's JSON unchanged.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.game.ErrorType;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports an error encountered while attempting to fetch the current player's auth code.
 */
public class GetPlayerAuthCodeError extends ApiError {


    public GetPlayerAuthCodeError(Long attemptNbr, Long durationMs, String transactionUuid, ErrorType errorType, ErrorDetails errorDetails, String initalContextId) {
        super(attemptNbr, durationMs, transactionUuid, errorType, errorDetails, initalContextId);

        addContextType("game.GetPlayerAuthCodeError");
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();

        return json;
    }
}
