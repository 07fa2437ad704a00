/*
 * Base for game-play events: it adds "game.GameplayEvent" to the type list and writes
 * initialContextId, which a subclass keeps by calling super.toJSONObject, as
 * GetCurrentPlayerIdentity does.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the events of a game play session; carries the id of that session.
 */
public class GameplayEvent extends DiscreteEvent {

    private String initialContextId;

    /**
     * Subclasses must pass the id through, since there is no no-argument constructor.
     */
    public GameplayEvent(String initialContextId) {
        super();

        addContextType("game.GameplayEvent");

        this.initialContextId = initialContextId;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addStringToJson(json, "initialContextId", initialContextId);

        return json;
    }
}
