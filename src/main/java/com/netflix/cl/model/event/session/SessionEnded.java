/*
 * Logs that a session ended by nesting the ended session under "session" in its own JSON.
 */
package com.netflix.cl.model.event.session;

import com.netflix.cl.model.event.Event;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports the end of a session; the JSON carries the ended session under "session".
 */
public class SessionEnded extends Event {

    private Session session;

    public SessionEnded(Session session) {
        addContextType("SessionEnded");

        this.session = session;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json;
        // If the parent fails, its fields are dropped and an empty object is used instead, so the
        // session is still logged and this method throws no checked exception.
        try {
            json = super.toJSONObject();
        } catch (UnsupportedEncodingException | JSONException e) {
            json = new JSONObject();
        }

        ExtCLUtils.addObjectToJson(json, "session", session);

        return json;
    }
}
