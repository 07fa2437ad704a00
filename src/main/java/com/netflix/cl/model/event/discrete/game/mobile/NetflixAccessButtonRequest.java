/*
 * Logs a request from the access button as a gameplay event, carrying the command value that was
 * issued.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.event.discrete.game.GameplayEvent;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class NetflixAccessButtonRequest extends GameplayEvent
{

    public NetflixAccessButtonRequest(CommandValue command, String interfaceVersion){
        super(interfaceVersion);
        addContextType("game.mobile.NetflixAccessButtonRequest");
        // Assigned after the base constructor and the context tag; toJSONObject then writes it
        // under the key command.
        this.command = command;
    }

    private CommandValue command;

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addObjectToJson(json,"command", this.command);
        return json;
    }
}
