/*
 * Context holding the game's text locale as one string, written under "locale" next to the base
 * type list.
 */
package com.netflix.cl.model.context.game;

import com.netflix.cl.model.context.Context;
import com.netflix.cl.util.ExtCLUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The locale the game shows its text in, as "language_COUNTRY_variant".
 */
public class GameTextLocale extends Context {

    private String locale;

    public GameTextLocale(String locale) {
        // The "game." prefix matches the game event classes; the type list becomes ["Context",
        // "game.GameTextLocale"].
        addContextType("game.GameTextLocale");

        this.locale = locale;
    }

    @Override
    public JSONObject toJSONObject() throws UnsupportedEncodingException, JSONException {
        JSONObject json = super.toJSONObject();

        ExtCLUtils.addStringToJson(json, "locale", locale);

        return json;
    }
}
