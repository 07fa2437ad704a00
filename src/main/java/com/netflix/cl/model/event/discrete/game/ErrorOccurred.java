package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The baseclass for any errors that will occur in the context of gameplay,
 * Including errors that occur while playing the game.  Any event that describes
 * an error or problem should extend from this class.
 */
public class ErrorOccurred extends GameplayEvent {

    private String transactionUuid;
    private ErrorType errorType;
    private ErrorDetails errorDetails;

    public ErrorOccurred(String transactionUuid, ErrorType errorType, ErrorDetails errorDetails, String initialContextId) {
        super(initialContextId);

        addContextType("game.ErrorOccurred");

        this.transactionUuid = transactionUuid;
        this.errorType = errorType;
        this.errorDetails = errorDetails;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addStringToJson(json, "transactionUuid", transactionUuid);
        ExtCLUtils.addObjectToJson(json, "errorType", errorType);
        ExtCLUtils.addObjectToJson(json, "errorDetails", errorDetails);

        return json;
    }

}
