package com.netflix.mediaclient.service.user;

import android.os.Handler;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.android.app.Status;

import java.util.UUID;

/**
 * Base of the sign-in flows. Once a flow has the account data from the server, NetworkError makes
 * its owner the signed-in user with its profiles (no profile is current yet) and shares an SSO
 * token with the peer apps.
 */
public abstract class JSONException {

    private static final String TAG = "nf_userAgent_Flow";

    protected final Handler handler;

    /** The user agent. */
    protected final UserAgentImpl ParseError;

    /** The MSL agent. */
    protected final com.netflix.mediaclient.service.msl.NoConnectionError NoConnectionError;

    /** The SSO token manager. */
    protected final EventSender JSONException_3;

    /** The flow's id, logged with each step. */
    protected final String valueOf_2 = UUID.randomUUID().toString();

    JSONException(Handler handler, UserAgentImpl agent, com.netflix.mediaclient.service.msl.NoConnectionError msl) {
        this.handler = handler;
        this.ParseError = agent;
        this.NoConnectionError = msl;
        this.JSONException_3 = agent.getSsoTokenManager();
    }

    /** Gets the outcome of the sign-in with the account data. */
    public interface NoConnectionError {
        void AuthFailureError();

        void NoConnectionError(Status status);
    }

    /** Signs the account's owner in; the callback runs on the main thread. */
    final void NetworkError(final com.netflix.mediaclient.service.webclient.model.leafs.NetworkError accountData,
                            final NoConnectionError callback) {
        handler.post(() -> {
            if (accountData == null || accountData.getUser() == null || accountData.getUserProfiles() == null) {
                Log.NetworkError(TAG, "%s sign in: no account owner or profiles", valueOf_2);
                callback.NoConnectionError(com.netflix.mediaclient.android.app.JSONException.getAllSnapshotsToSend);
                return;
            }
            reinitForVppa userData = ParseError.send();
            userData.setUser(accountData.getUser());
            userData.setUserProfilesOnLogin(accountData.getUserProfiles());
            userData.JSONException().AuthFailureError(accountData.getUser().getUserGuid());
            JSONException_3.ParseError();
            callback.AuthFailureError();
        });
    }
}
