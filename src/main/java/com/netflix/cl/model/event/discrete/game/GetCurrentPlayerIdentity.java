/*
 * Game-play event reporting the current player's identity and a process id; playerIdentity is the
 * client-logging model from com.netflix.cl.model.game, not the api player interface.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.game.PlayerIdentity;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports the identity of the current player, if there is one.
 */
public class GetCurrentPlayerIdentity extends GameplayEvent {

    private PlayerIdentity playerIdentity;
    private String processId;

    public GetCurrentPlayerIdentity(PlayerIdentity playerIdentity, String processId, String initialContextId) {
        super(initialContextId);

        // After the superclass chain the type list reads ["Event", "DiscreteEvent",
        // "game.GameplayEvent", "game.GetCurrentPlayerIdentity"].
        addContextType("game.GetCurrentPlayerIdentity");

        this.playerIdentity = playerIdentity;
        this.processId = processId;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        // super adds type and initialContextId; this class then adds playerIdentity as an object
        // and processId as a string.
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addObjectToJson(json, "playerIdentity", playerIdentity);
        ExtCLUtils.addStringToJson(json, "processId", processId);

        return json;
    }
}
