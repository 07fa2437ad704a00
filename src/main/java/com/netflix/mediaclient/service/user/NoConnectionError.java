package com.netflix.mediaclient.service.user;

import android.os.Handler;

/**
 * Base of the profile switches: the main thread handler, the user agent, its MSL agent and user
 * data.
 */
public abstract class NoConnectionError {

    protected final Handler context;

    protected final UserAgentImpl agent;

    protected final com.netflix.mediaclient.service.msl.NoConnectionError msl;

    protected final reinitForVppa userData;

    NoConnectionError(Handler handler, UserAgentImpl agent, com.netflix.mediaclient.service.msl.NoConnectionError msl) {
        this.context = handler;
        this.agent = agent;
        this.msl = msl;
        this.userData = agent.send();
    }
}
