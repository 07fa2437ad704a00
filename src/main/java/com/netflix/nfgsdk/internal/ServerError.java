/*
 * Passes SDK events (UI shown, UI hidden, user state change) on to a set of registered handlers,
 * and logs a session or player-state event for each. The constructor waits for the NetworkError
 * agent. When it is ready, the agent is stored as session and added as a handler, and only then
 * are the platform listener and the UI visibility listener registered. Showing the UI starts a
 * logging session whose id is kept in sessionId so that hiding the UI can end it. State shared
 * across callbacks is session, sessionId and the handler set.
 */
package com.netflix.nfgsdk.internal;

import com.netflix.android.api.events.NetflixSdkEventHandler;
import com.netflix.android.api.netflixsdk.NetflixSdkState;
import com.netflix.cl.Logger;
import com.netflix.cl.model.AppView;
import com.netflix.cl.model.event.discrete.game.PlayerStateEvent;
import com.netflix.cl.model.event.session.NavigationLevel;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.android.app.ParseError;
import com.netflix.mediaclient.service.Agent;
import com.netflix.mediaclient.service.AgentReadyListener;
import com.netflix.mediaclient.service.NetflixPlatform;
import com.netflix.mediaclient.service.NetflixPlatformProvider;
import com.netflix.mediaclient.ui.UiVisibilityManager;
import com.netflix.mediaclient.util.removeExclusiveContext;
import com.netflix.nfgsdk.internal.h.NetworkError;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ServerError implements NetflixSdkEventHandler {
    /**
     * A concurrent key set, so a handler can be added while events are being sent; adding the same
     * handler twice keeps one entry, and nothing here removes handlers.
     */
    private final Set<NetflixSdkEventHandler> handlers = ConcurrentHashMap.newKeySet();

    /**
     * Holds the id from Logger.startSession while the UI is shown, and null when no logging
     * session is open.
     */
    private Long sessionId = null;

    /**
     * Null until the agent reports ready, and set back to null if it fails.
     */
    private NetworkError session;

    public ServerError(NetflixPlatform platform) {
        NetflixPlatformProvider.INSTANCE.registerAgentReadyListener(
                NetworkError.class,
                new AgentReadyListener() {
                    @Override
                    public void onReady(Agent agent) {
                        // The session is assigned before any listener is registered, so the
                        // callbacks below find it set.
                        session = (NetworkError) agent;
                        // The agent itself becomes a handler, so it receives every event sent
                        // through this class.
                        ServerError.this.addHandler(session);
                        // The platform and UI visibility listeners are registered only here, so
                        // nothing reaches them unless the agent becomes ready.
                        platform.AuthFailureError().ParseError().AuthFailureError(platformListener);
                        UiVisibilityManager.INSTANCE.registerUiVisibilityChangeListener(uiVisibilityListener);
                    }

                    @Override
                    public void onFailed() {
                        session = null;
                    }
                }
        );
    }


    private final ParseError.NetworkError platformListener = new ParseError.NetworkError() {
        @Override
        public void AuthFailureError(ParseError event) {
            Log.JSONException("nf_eventMgr", "onBackground:: received");
            // Copies the field into a local so the null check and the call use the same reference
            // even if session changes on another thread.
            final NetworkError curSession = session;
            if (null != curSession) {
                Log.JSONException("nf_eventMgr", "onBackground:: received and passed to session!");
                curSession.ServerError();
            } else {
                Log.ParseError("nf_eventMgr", "onBackground:: received, session missing!");
            }
        }
        @Override
        public void NoConnectionError(ParseError event) {
            // Uses the same local-copy pattern as the first callback; with no session the event is
            // dropped without logging.
            final NetworkError session = ServerError.this.session;
            if (null != session) {
                session.valueOf();
            }
        }
    };

    /**
     * Keeps the method reference in a field, so the listener registered in onReady is one fixed
     * object.
     */
    private final UiVisibilityManager.UiVisibilityListener  uiVisibilityListener  = this::onUiVisibilityChanged;


    /**
     * Sends visibility changes through the same two public methods that direct callers use, so
     * logging and handler fan-out are identical either way.
     */
    private void onUiVisibilityChanged(boolean visible) {
        Log.ParseError("nf_eventMgr", "onNetflixUiVisibilityChange %b", visible);
        if (visible) {
            onNetflixUiVisible();
        } else {
            onNetflixUiHidden();
        }
    }

    public final void addHandler(NetflixSdkEventHandler handler) {
        handlers.add(handler);
    }

    @Override
    public final void onNetflixUiHidden() {
        removeExclusiveContext.JSONException();
        Log.JSONException("nf_eventMgr", "sending onNetflixUiHidden.");
        // Ends the logging session only if one is open; clearing the id afterwards stops a second
        // hide from ending it again.
        if (null != sessionId) {
            Logger.INSTANCE.endSession(sessionId);
            sessionId = null;
        }
        for (NetflixSdkEventHandler handler : handlers) {
            handler.onNetflixUiHidden();
        }
    }

    @Override
    public final void onNetflixUiVisible() {
        removeExclusiveContext.JSONException();
        Log.JSONException("nf_eventMgr", "sending onNetflixUiVisible.");
        // Starts a logging session at the ngdpUi navigation level and keeps its id so that
        // onNetflixUiHidden can end it.
        sessionId = Logger.INSTANCE.startSession(new NavigationLevel(AppView.ngdpUi, null));
        for (NetflixSdkEventHandler handler : handlers) {
            handler.onNetflixUiVisible();
        }
    }

    @Override
    public final void onUserStateChange(NetflixSdkState state) {
        removeExclusiveContext.JSONException();
        Log.JSONException("nf_eventMgr", "sending onUserStateChange.");
        // With no agent, plat is null and the event is still logged; state itself must not be
        // null, because its fields are read directly.
        final String plat = session != null ? session.TimeoutError() : null;
        final String currentId = (state.currentProfile != null) ? state.currentProfile.playerId : null;
        final String previousId = (state.previousProfile != null) ? state.previousProfile.playerId : null;
        // The player-state event is logged before any handler is notified.
        Logger.INSTANCE.logEvent(new PlayerStateEvent(currentId, previousId, plat));
        for (NetflixSdkEventHandler handler : handlers) {
            handler.onUserStateChange(state);
        }
    }
}
