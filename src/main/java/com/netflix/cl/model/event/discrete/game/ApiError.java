package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The baseclass for any I/O operation which caused some error to occur. Contains the
 * properties common to all I/O operation which have error events.
 *
 * <p>Error events related to I/O operations and various API calls are subclasses
 * of this class.</p>
 */
public class ApiError extends ErrorOccurred {

    private Long attemptNbr;
    private Long durationMs;

    public ApiError(Long attemptNbr, Long durationMs, String transactionUuid, ErrorType errorType, ErrorDetails errorDetails, String initalContextId) {
        super(transactionUuid, errorType, errorDetails, initalContextId);

        addContextType("game.ApiError");

        this.attemptNbr = attemptNbr;
        this.durationMs = durationMs;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addObjectToJson(json, "attemptNbr", attemptNbr);
        ExtCLUtils.addObjectToJson(json, "durationMs", durationMs);

        return json;
    }
}
