package com.netflix.mediaclient.service;

import com.netflix.mediaclient.android.app.ParseError;

import java.util.List;

/**
 * The platform's agents, found by class or by name, with the app-visibility provider and the
 * game activity holder.
 */
public final class AuthFailureError {
    private final List<JSONException> agents;
    private final ParseError visibilityProvider;
    private final GameActivityHolder gameActivity;
    private final com.netflix.nfgsdk.internal.storage.NgpStoreApi ngpStore;

    AuthFailureError(List<JSONException> agents, ParseError visibilityProvider, GameActivityHolder gameActivity,
                     com.netflix.nfgsdk.internal.storage.NgpStoreApi ngpStore) {
        this.agents = agents;
        this.visibilityProvider = visibilityProvider;
        this.gameActivity = gameActivity;
        this.ngpStore = ngpStore;
    }

    /** The shared sign-in store of the peer apps. */
    public com.netflix.nfgsdk.internal.storage.NgpStoreApi JSONException() {
        return ngpStore;
    }

    /** The agent of the given class, or null. */
    public <T> T JSONException(Class<T> agentClass) {
        for (JSONException agent : agents) {
            if (agentClass.isInstance(agent)) {
                return agentClass.cast(agent);
            }
        }
        return null;
    }

    /** The agent with the given name, or null. */
    public Agent AuthFailureError(String name) {
        for (JSONException agent : agents) {
            if (agent.NoConnectionError().equals(name)) {
                return agent;
            }
        }
        return null;
    }

    /** The app-visibility provider. */
    public ParseError ParseError() {
        return visibilityProvider;
    }

    /** The game activity holder. */
    public GameActivityHolder NoConnectionError() {
        return gameActivity;
    }
}
