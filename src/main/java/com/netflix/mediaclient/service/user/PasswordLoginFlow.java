/*
 * Logs a user in with a password in up to two attempts. attemptLogin puts a placeholder profile ID
 * into the MSL user ID registry, then starts a login request. The request's callback either hands
 * the result on to the inherited NetworkError step with a PasswordLoginResultListener or, on
 * failure, retries once before reporting. The listener later calls notifyLoginSucceeded or
 * notifyLoginFailed, which log a sign-in event and deliver the final status to LoginCallback.
 */
package com.netflix.mediaclient.service.user;

import android.os.Handler;

import com.netflix.cl.model.event.discrete.game.SignInFailed;
import com.netflix.cl.model.event.discrete.game.SignInSucceeded;
import com.netflix.cl.model.game.AuthType;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.android.app.Status;

/**
 * Password login flow.
 */
final class PasswordLoginFlow extends JSONException {
    private static final String TAG = "nf_userAgent_FlowPwd";
    /**
     * Placeholder written to the registry for the duration of login, before any real profile ID is
     * known.
     */
    private static final String TEMP_PROFILE_ID = "TEMP_PROFILE_ID";

    PasswordLoginFlow(Handler handler, UserAgentImpl agent, com.netflix.mediaclient.service.msl.NoConnectionError msl) {
        super(handler, agent, msl);
    }

    /**
     * Entry point; the first call passes firstAttempt true, so a failed first request allows
     * exactly one retry.
     */
    final void login(final LoginParams params, final LoginCallback callback) {
        attemptLogin(params, callback, true);
    }

    private void attemptLogin(final LoginParams params, final LoginCallback callback, final boolean firstAttempt) {
        String existingUserId = ParseError.send().JSONException().AuthFailureError();
        //If somehow we have user ID, this should never happen, but never the less warn
        if (existingUserId != null) {
            // A pre-existing user ID is only logged; it is overwritten just below.
            Log.NoConnectionError(TAG, "This should NOT happen, userID exist in MSL registry %s", existingUserId);
        }

        // Use temporary profile ID in MSL registry while logging in
        ParseError.send().JSONException().AuthFailureError(TEMP_PROFILE_ID);

        final com.netflix.mediaclient.service.user.c.ParseError.AuthFailureError userLoginCallback = new com.netflix.mediaclient.service.user.c.ParseError.AuthFailureError() {
            @Override
            public void NoConnectionError(com.netflix.mediaclient.service.webclient.model.leafs.NetworkError userUILogin, final Status status) {
                // Success needs both a passing status and a non-null result; if either is missing,
                // it counts as failure.
                if (status.ParseError() && userUILogin != null) {
                    // success, continue with password ui flow
                    PasswordLoginFlow.this.NetworkError(userUILogin, new PasswordLoginResultListener(PasswordLoginFlow.this, callback));
                } else {
                    // failure
                    if(firstAttempt) {
                        //retry
                        Log.JSONException(TAG, "login failed but trying one more time.");
                        // The retry runs the whole method again with firstAttempt false, writing
                        // the placeholder again and building a new request; if that fails too, its
                        // status is reported.
                        attemptLogin(params, callback, false);
                    } else {
                        Log.NetworkError(TAG, "login failed with statusCode=" + status.JSONException());
                        notifyLoginFailed(callback, status);
                    }
                }
            }
        };

        // Login with user credentials
        com.netflix.mediaclient.service.user.c.ParseError uil =
        new com.netflix.mediaclient.service.user.c.ParseError(ParseError.JSONException(), params, userLoginCallback);
        uil.ParseError();
    }

    final void notifyLoginFailed(final LoginCallback callback, final Status status) {
        Log.NetworkError(TAG, "%s notifyPwdLoginFailAndLogCL  %s", valueOf_2, status);
        com.netflix.cl.Logger.INSTANCE.logEvent(new SignInFailed(AuthType.password));
        callback.onPasswordLoginComplete(status);
    }

    final void notifyLoginSucceeded(final LoginCallback callback) {
        Log.NetworkError(TAG, "%s notifyPwdLoginSuccessAndLogCL", valueOf_2);
        com.netflix.cl.Logger.INSTANCE.logEvent(new SignInSucceeded(AuthType.password));
        // Sets the same logged-in flag name that reinitForVppa.values() removes when device data
        // is cleared.
        com.netflix.mediaclient.util.ExtLogger.AuthFailureError(ParseError.c_(), "nf_user_status_loggedin", true);
        callback.onPasswordLoginComplete(com.netflix.mediaclient.android.app.JSONException.JSONException);
    }

    public interface LoginCallback {
        void onPasswordLoginComplete(Status status);
    }
}
