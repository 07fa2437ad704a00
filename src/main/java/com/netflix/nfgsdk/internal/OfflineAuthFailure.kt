/*
 * Runs the offline form of the user-auth check on top of AuthFailureError. It reads the user state
 * once for the log line and again to choose a branch. A signed-in user, including one forced to
 * select a profile, gets StatusCode.OK through the callback only when NoConnectionError().values()
 * is true; otherwise the expired-token handler is called. Every other state goes to
 * onSdkInitFailed.
 */
package com.netflix.nfgsdk.internal

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent

class `Request$ResourceLocationType`(
    context: Context,
    gameAppContext: GameAppContext,
    netflixPlatform: NetflixPlatform,
    userAgent: UserAgent,
    gameSession: com.netflix.nfgsdk.internal.h.NetworkError
) : AuthFailureError(
    context,
    gameAppContext,
    netflixPlatform,
    userAgent,
    gameSession
) {
    override fun NoConnectionError(callback: AuthFailureError.AuthFailureError_2) {
        Log.AuthFailureError("", "checkUserAuth offline ${JSONException().userState}")
        when (JSONException().userState) {
            UserAgent.UserState.SignedIn,
            UserAgent.UserState.SignedInForceSelectProfile -> {
                // On false here, and in the other-state branch, the callback is never invoked; the
                // result goes only to the ParseError().Request() handlers, so a caller waiting on
                // onCheckUserAuth hears nothing.
                if(NoConnectionError().values()) {
                    Log.JSONException("", "checkUserAuth offline. OfflineAlreadyLoggedIn.")
                    callback.onCheckUserAuth(
                        StatusCode.OK,
                        "OfflineAlreadyLoggedIn"
                    )
                } else {
                    Log.ParseError("", "checkUserAuth offline. OfflineTokenExpired")
                    ParseError().Request().onOfflineTokenExpired(
                        com.netflix.mediaclient.android.app.JSONException.snapshot
                    )
                }
            }
            else -> {
                Log.ParseError("", "checkUserAuth offline. SdkInitFailed.")
                ParseError().Request().onSdkInitFailed(
                    com.netflix.mediaclient.android.app.JSONException.ParseError
                )
            }
        }
    }
}
