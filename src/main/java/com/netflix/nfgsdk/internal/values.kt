/*
 * Checks the signed-in state of the user agent returned by JSONException() and acts on it. A
 * signed-out user is sent to the SSO login flow. For SignedIn and SignedInForceSelectProfile, the
 * code first asks NoConnectionError() whether an NGP access logout is required. If none is
 * required, it runs the asynchronous shared-logout check and hands the result to a companion
 * helper. Only the SignedIn path ends in the access check that reports a StatusCode and reason
 * through the callback. The profile path instead opens the profile gate.
 */
package com.netflix.nfgsdk.internal

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.ProfileGateReason

/**
 * NFG SDK user authentication check.
 */
class values(
    context: Context,
    gameAppContext: GameAppContext,
    netflixPlatform: NetflixPlatform,
    userAgent: UserAgent,
    gameSession: com.netflix.nfgsdk.internal.h.NetworkError
) : AuthFailureError(context, gameAppContext, netflixPlatform, userAgent, gameSession) {
    /**
     * Checks the user's auth state and reports the result through [callback] where applicable.
     *
     * @param callback - Interface that has callbacks.
     */
    override fun NoConnectionError(callback: AuthFailureError.AuthFailureError_2) {
        Log.JSONException("nf_nfgSdkAuth", "checkUserAuth connected " + JSONException().getUserState())
        // Only three states are handled. Any other state hits the empty else branch, so nothing
        // happens and the callback is never invoked.
        when (JSONException().getUserState()) {
            UserAgent.UserState.NotSignedIn -> {
                Log.JSONException("nf_nfgSdkAuth", "checkUserAuth NotSignedIn. Start login flow...")
                // Looks up the UserAgent component and starts its SSO flow. The login outcome is
                // not reported through the callback on this path.
                NetworkError().AuthFailureError().JSONException(UserAgent::class.java).startSsoFlow()
            }

            UserAgent.UserState.SignedIn -> {
                // Force an NGP access logout when the session requires it.
                if (NoConnectionError().`Request$ResourceLocationType`()) {
                    Log.JSONException("nf_nfgSdkAuth", "force logout performed on SignedIn")
                    // The logout reason is NgpAccessDeniedLogoutSuggested and the second argument
                    // is null. No status is reported to the callback on this path.
                    JSONException().requestNgpAccessLogout(
                        UserAgent.LogoutReason.NgpAccessDeniedLogoutSuggested,
                        null
                    )
                } else {
                    // User is still good so check to see if someone else started to cause a shared logout.
                    Log.JSONException(
                        "nf_nfgSdkAuth",
                        "checkUserAuth SignedIn"
                    )
                    // The lambda runs whenever performSharedLogoutCheck delivers its Boolean. It
                    // passes this instance and the fixed reason "onlineSignedIn" on to the helper,
                    // which forwards that reason to the callback.
                    JSONException().performSharedLogoutCheck { shouldLogout: Boolean ->
                        checkSharedLogoutAndNgpAccess(
                            this,
                            callback,
                            "onlineSignedIn",
                            shouldLogout
                        )
                    }
                }
            }

            UserAgent.UserState.SignedInForceSelectProfile -> {
                // Force an NGP access logout when the session requires it.
                if (NoConnectionError().`Request$ResourceLocationType`()) {
                    Log.JSONException(
                        "nf_nfgSdkAuth",
                        "force logout performed on SignedInForceSelectProfile"
                    )
                    // This mirrors the SignedIn branch: a forced NGP access logout with no
                    // callback report.
                    JSONException().requestNgpAccessLogout(
                        UserAgent.LogoutReason.NgpAccessDeniedLogoutSuggested,
                        null
                    )
                } else {
                    // The callback is not passed here, so this branch never reports a status
                    // through it.
                    JSONException().performSharedLogoutCheck { shouldLogout: Boolean ->
                        checkSharedLogoutNoProfile(
                            this,
                            shouldLogout
                        )
                    }
                }
            }

            else -> {}
        }
    }


    /**
     * The helpers are private and receive the values instance explicitly, because they run later
     * from lambdas and listeners.
     */
    companion object NetworkError {
        private fun checkSharedLogoutAndNgpAccess(
            iUserAgent: values,
            callback: AuthFailureError.AuthFailureError_2,
            reason: String,
            shouldLogout: Boolean
        ) {
            Log.AuthFailureError("nf_nfgSdkAuth", "checkSharedLogoutAndNgpAccess shouldLogout=$shouldLogout")
            if (shouldLogout) {
                // A pending shared logout takes priority, so the access check is skipped and the
                // callback is never called.
                iUserAgent.JSONException().requestSharedLogout()
            } else {
                // The anonymous listener has two AuthFailureError overloads. One receives a
                // response object on success and the other receives a Status on failure. Each
                // overload calls the callback exactly once.
                iUserAgent.NoConnectionError()
                    .NoConnectionError(object : com.netflix.nfgsdk.internal.h.NoConnectionError {
                        override fun AuthFailureError(
                            response: com.netflix.mediaclient.service.webclient.model.leafs.game.NoConnectionError?
                        ) {
                            // The status falls back to INTERNAL_ERROR when the response is null or
                            // its nested status is null.
                            var status: StatusCode =
                                response?.JSONException()?.JSONException() ?: StatusCode.INTERNAL_ERROR
                            if (response != null) {
                                val gameVmaxError = response.ParseError()
                                if (gameVmaxError != null) {
                                    // A present vmax error replaces the status with one mapped
                                    // from its reason fields by fromLimitReason.
                                    status = com.netflix.mediaclient.service.user.c.StatusMapper.fromLimitReason(
                                        gameVmaxError.NetworkError(),
                                        gameVmaxError.NoConnectionError()
                                    )
                                        .JSONException()
                                }
                            }
                            if (response != null) {
                                val ionError = response.NoConnectionError()
                                if (ionError != null) {
                                    // This check runs after the vmax check. If a response carries
                                    // both errors, the fromLimitAction mapping of the ion error is
                                    // the one reported.
                                    status = com.netflix.mediaclient.service.user.c.StatusMapper.fromLimitAction(
                                        ionError.ParseError(),
                                        ionError.JSONException()
                                    )
                                        .JSONException()
                                }
                            }

                            Log.JSONException(
                                "nf_nfgSdkAuth",
                                "checkNgpAccess: onGameCheckAccessSuccess $status"
                            )
                            // The reason string given by the caller, "onlineSignedIn" from the
                            // SignedIn branch, is passed through unchanged.
                            callback.onCheckUserAuth(status, reason)
                        }

                        override fun AuthFailureError(status: Status) {
                            Log.JSONException(
                                "nf_nfgSdkAuth",
                                "checkNgpAccess: onGameCheckAccessError " + status.JSONException()
                            )
                            // The failure Status is converted to a StatusCode with
                            // JSONException(), so both outcomes reach the callback as the same
                            // type.
                            callback.onCheckUserAuth(status.JSONException(), reason)
                        }
                    })
            }
        }

        private fun checkSharedLogoutNoProfile(
            iUserAgent: values,
            shouldLogout: Boolean
        ) {
            Log.AuthFailureError("nf_nfgSdkAuth", "checkSharedLogoutNoProfile shouldLogout=$shouldLogout")
            if (shouldLogout) {
                // As in the SignedIn helper, a shared logout takes priority over any further
                // action.
                iUserAgent.JSONException().requestSharedLogout()
            } else {
                Log.AuthFailureError(
                    "nf_nfgSdkAuth",
                    "checkUserAuth SignedInForceSelectProfile, start profile gate"
                )
                // Reaches the UI through the UserAgent component and shows the profile gate with
                // reason currentProfileIncomplete.
                iUserAgent.NetworkError().AuthFailureError()
                    .JSONException(UserAgent::class.java).ParseError().Request().showProfileGate(
                        ProfileGateReason.currentProfileIncomplete
                    )
            }
        }
    }
}
