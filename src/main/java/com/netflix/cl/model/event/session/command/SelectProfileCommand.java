/*
 * Defines a command event that only adds the context type SelectProfileCommand and serialises
 * exactly as its parent Command does.
 */
package com.netflix.cl.model.event.session.command;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectProfileCommand extends Command {
    public SelectProfileCommand() {
        addContextType("SelectProfileCommand");
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        return super.toJSONObject();
    }
}
