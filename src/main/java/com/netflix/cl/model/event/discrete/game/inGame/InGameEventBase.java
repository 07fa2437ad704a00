/*
 * Base for events the game itself logs, built on ApiBase with the transaction uuid and initial
 * context id passed up. It adds its own context type and three strings: the game's name, the game
 * version and the event version, each taken as given from the constructor. A subclass that calls
 * super.toJSONObject gets these three fields written after whatever ApiBase produces, and can then
 * add its own.
 */
package com.netflix.cl.model.event.discrete.game.inGame;

import com.netflix.cl.model.event.discrete.game.ApiBase;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the events the game itself logs.
 */
public class InGameEventBase extends ApiBase {

    private String gameName;
    private String gameVersion;
    private String gameEventVersion;

    public InGameEventBase(String transactionUuid, String initialContextId, String gameName, String gameVersion, String gameEventVersion) {
        super(transactionUuid, initialContextId);

        addContextType("game.inGame.InGameEventBase");

        this.gameName = gameName;
        this.gameVersion = gameVersion;
        this.gameEventVersion = gameEventVersion;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addStringToJson(json, "gameName", gameName);
        ExtCLUtils.addStringToJson(json, "gameVersion", gameVersion);
        ExtCLUtils.addStringToJson(json, "gameEventVersion", gameEventVersion);

        return json;
    }
}
