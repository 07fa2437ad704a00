/*
 * Forwards the outcome of the password step to PasswordLoginFlow, holding the flow and the
 * caller's LoginCallback from construction. AuthFailureError() reports success through
 * notifyLoginSucceeded, and NoConnectionError(status) reports failure with that status through
 * notifyLoginFailed; both log first, tagged with the flow's valueOf_2.
 */
package com.netflix.mediaclient.service.user;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.android.app.Status;

class PasswordLoginResultListener implements JSONException.NoConnectionError {

        private static final String TAG = "nf_userAgent_FlowPwd";

        final PasswordLoginFlow flow;
        final PasswordLoginFlow.LoginCallback callback;

        PasswordLoginResultListener(final PasswordLoginFlow flow, final PasswordLoginFlow.LoginCallback callback) {
            this.flow = flow;
            this.callback = callback;
        }

        @Override
        public void AuthFailureError() {
            Log.NetworkError(TAG, "%s LoginPwd sign in success!", flow.valueOf_2);
            flow.notifyLoginSucceeded(callback);
        }

        @Override
        public void NoConnectionError(final Status status) {
            Log.AuthFailureError(TAG, "%s LoginPwd sign in failed!", flow.valueOf_2);
            flow.notifyLoginFailed(callback, status);
        }
    }
