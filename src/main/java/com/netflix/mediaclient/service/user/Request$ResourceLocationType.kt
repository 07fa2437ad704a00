/*
 * Signs in with an SSO token kept in shared storage and reports a Status to the caller's callback.
 * The public entry stores the callback and asks the deviceauth reader to load the stored blob
 * through ngpStoreApi; the reader's answer drives onSsoTokenReadFromSharedStorage. With a token it
 * sends a token login request, and returned account data is handed to the inherited NetworkError
 * method with a callback that logs the outcome before notifying. Without a token the callback gets
 * a fixed status, and a failed request or login passes on its own status.
 */
package com.netflix.mediaclient.service.user

import android.os.Handler

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignInSucceeded
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.util.ExtLogger
import com.netflix.nfgsdk.internal.storage.NgpStoreApi

class `Request$ResourceLocationType`(
    handler: Handler,
    impl: UserAgentImpl,
    mslAgent: com.netflix.mediaclient.service.msl.NoConnectionError,
    private val ngpStoreApi: NgpStoreApi
) : JSONException(handler, impl, mslAgent) {
    /**
     * Set by the public entry before the storage read starts; every notify path reads it, so
     * reaching one earlier would throw UninitializedPropertyAccessException. A second call to the
     * entry replaces it.
     */
    private lateinit var loginCallback: NetworkError

    @JvmName("NetworkError")
    fun NetworkError(callback: NetworkError) {
        Log.NetworkError(TAG, "%s execute:: starting NgpSsoLoginWorkflow", valueOf_2)
        // Assigned before the read starts, so it is in place even if the reader answers
        // synchronously.
        loginCallback = callback
        com.netflix.mediaclient.service.deviceauth.valueOf.NoConnectionError(
            valueOf_2,
            ngpStoreApi,
            object : com.netflix.mediaclient.service.deviceauth.valueOf.AuthFailureError {
                // The blob may be null; that case is handled like a missing token.
                override fun NoConnectionError(blob: NgpStoreApi.NgpSsoStoreBlob?) {
                    onSsoTokenReadFromSharedStorage(blob)
                }
            })
    }

    /**
     * Success path: records SignInSucceeded with the sso auth type, sets the logged-in flag, then
     * notifies the caller.
     */
    private fun notifyAndLogSsoSuccess() {
        Log.ParseError(TAG, "%s notifyAndLogCLSsoSuccess", valueOf_2)
        Logger.INSTANCE.logEvent(SignInSucceeded(AuthType.sso))
        // Writes true under nf_user_status_loggedin before the caller is told, so code reacting to
        // the callback finds it set.
        ExtLogger.AuthFailureError(this.ParseError.c_(), "nf_user_status_loggedin", true)
        loginCallback.onSsoLoginComplete(com.netflix.mediaclient.android.app.JSONException.JSONException)
    }

    private fun notifyAndLogSsoFailed(status: Status) {
        Log.ParseError(TAG, "%s notifyAndLogCLSsoFailed %s", valueOf_2, status)
        // The failure event carries the status's error name and the string of its nested value;
        // the other ErrorDetails fields are false and null.
        Logger.INSTANCE.logEvent(
            SignedInFailedWithErrors(
                ErrorDetails(
                    status.JSONException().name,
                    status.JSONException().NetworkError().toString(),
                    false,
                    null,
                    null
                ),
                AuthType.sso
            )
        )
        loginCallback.onSsoLoginComplete(status)
    }

    // Signs in with the SSO token found in shared storage, if any
    private fun onSsoTokenReadFromSharedStorage(blob: NgpStoreApi.NgpSsoStoreBlob?) {
        // A null blob and a blob without a token both fall through to the manual sign-in path
        // below.
        val ssoToken = blob?.ssoToken
        if (ssoToken != null) {
            Log.NetworkError(
                TAG,
                "%s onSsoTokenReadFromSharedStorage:: SSO token found, try consuming it",
                valueOf_2
            )
            val currentAppLanguage = this.ParseError.getCurrentAppLanguage()
            // The request takes the token, the current app language and a value from the msl
            // agent; its listener has one overload for a failure status and one for account data.
            val ssoLoginRequest = com.netflix.mediaclient.service.user.c.NoConnectionError(
                ssoToken,
                currentAppLanguage,
                this.NoConnectionError.JSONException(),
                object : com.netflix.mediaclient.service.user.c.NoConnectionError.NetworkError {
                    override fun AuthFailureError(status: Status) {
                        Log.NoConnectionError(TAG, "%s can not sign in using SSO token! %s", valueOf_2, status)
                        loginCallback.onSsoLoginComplete(status)
                        // After the caller is notified, the name onNgpSSOLoginFailed is also
                        // passed to JSONException_3.
                        JSONException_3.NetworkError("onNgpSSOLoginFailed")
                    }

                    override fun AuthFailureError(
                        accountData: com.netflix.mediaclient.service.webclient.model.leafs.NetworkError?
                    ) {
                        Log.JSONException(TAG, "onSsoTokenReadFromSharedStorage got account data")
                        // Account data goes to the inherited NetworkError overload; its result
                        // returns through createSsoTokenLoginCallback, which logs and reports
                        // success or failure.
                        this@`Request$ResourceLocationType`.NetworkError(accountData, createSsoTokenLoginCallback())
                    }
                })
            // Set before the request is sent, so it is already in place when any response handling
            // runs.
            this.ParseError.send().JSONException().AuthFailureError("TEMP_PROFILE_ID")
            ssoLoginRequest.JSONException()
            // Returning keeps the no-token notice below from also firing.
            return
        }
        Log.NoConnectionError(
            TAG,
            "%s onSsoTokenReadFromSharedStorage:: no sso token in shared storage, user will need to sign in manually!",
            valueOf_2
        )
        // No token: no request is made and the caller gets the fixed getCurrentTimeInMs status.
        loginCallback.onSsoLoginComplete(com.netflix.mediaclient.android.app.JSONException.getCurrentTimeInMs)
    }

    /**
     * Bridges the inherited login's result to the two notify helpers, so each outcome is logged
     * before the caller hears of it.
     */
    private fun createSsoTokenLoginCallback(): JSONException.NoConnectionError =
        object : JSONException.NoConnectionError {
            override fun AuthFailureError() {
                Log.NetworkError(
                    TAG,
                    "%s createSSOTokenLoginCallback:: sign in success! Start profile gate!",
                    valueOf_2
                )
                notifyAndLogSsoSuccess()
            }

            override fun NoConnectionError(status: Status) {
                Log.AuthFailureError(
                    TAG,
                    "%s createSSOTokenLoginCallback:: sign in failed. User will need to sign in manually!",
                    valueOf_2
                )
                notifyAndLogSsoFailed(status)
            }
        }

    /**
     * Single-method callback, usable as a lambda, receiving the final status of the SSO flow.
     */
    fun interface NetworkError {
        fun onSsoLoginComplete(status: Status)
    }

    private companion object {
        const val TAG = "nf_userAgent_FlowNgpSso"
    }
}
