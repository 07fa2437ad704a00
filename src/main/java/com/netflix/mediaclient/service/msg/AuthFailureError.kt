/*
 * Registers a push device token with a GraphQL request and reports the outcome through the
 * NetworkError callback interface. The init block reads hostingAppVersionName from the context.
 * AuthFailureError() builds the getSession input from the token and that version, suspends on the
 * repository call and then passes the result to handleResponse. An ApolloNetworkException is
 * reported as NETWORK_ERROR, and any other exception as PUSH_FAILED_TO_REGISTER_TOKEN.
 */
package com.netflix.mediaclient.service.msg

import android.content.Context
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.JSONException
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.d.ParseError
import com.netflix.nfgsdk.internal.graphql.data.getSession
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import x0.d_2

class AuthFailureError(
    private val pushDeviceToken: String,
    private val context: Context,
    private val graphQLRepository: ParseError,
    private val responseCallback: AuthFailureError.NetworkError
) {
    private val hostingAppVersionName: String

    /**
     * Returns at once and starts a new coroutine on Dispatchers.IO each time it is called. The
     * result reaches only responseCallback, which is invoked on that IO thread.
     */
    fun AuthFailureError() {
        val registration: suspend (CoroutineScope) -> Unit = {
            try {
                val input = getSession(pushDeviceToken, hostingAppVersionName)
                Log.JSONException("nf_push_register", "Query: ${input.document()}")
                val query = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    ParseError.AuthFailureError.JSONException(
                        graphQLRepository, input, null, null, false, continuation, 14, null
                    )
                }
                // A result of an unexpected type throws ClassCastException. The catch below
                // reports it as PUSH_FAILED_TO_REGISTER_TOKEN.
                handleResponse((query as d_2<*>).a() as getSession.AuthFailureError)
            } catch (e: Exception) {
                onFailure(NetflixStatus(if (e is ApolloNetworkException) StatusCode.NETWORK_ERROR else StatusCode.PUSH_FAILED_TO_REGISTER_TOKEN))
            }
        }
        CoroutineScope(Dispatchers.IO).launch(block = registration)
    }

    fun NetworkError(): String = hostingAppVersionName

    /**
     * Handles the registration response and notifies the callback whether the token was accepted
     * @param response mutation response
     */
    private fun handleResponse(response: getSession.AuthFailureError) {
        // Success requires the first info to report true. A null list, an empty list (firstOrNull
        // gives null) or a false first entry all end in ParseError with getLoggingSource.
        val infos = response.JSONException().NetworkError()
        if (infos == null) {
            Log.NetworkError("nf_push_register", "pushResponse missing infos")
            responseCallback.ParseError(JSONException.getLoggingSource)
            return
        }
        if (infos.firstOrNull()?.JSONException() == true) {
            responseCallback.JSONException()
            return
        }
        Log.NetworkError("nf_push_register", "response infoList is not successful")
        responseCallback.ParseError(JSONException.getLoggingSource)
    }

    /**
     * notifies the callback that registration failed
     * @param status contains statusCode and status message
     */
    private fun onFailure(status: Status) {
        Log.NetworkError("nf_push_register", "registerPushConsent: onFailure ${status}")
        responseCallback.ParseError(status)
    }

    companion object {
    }

    /**
     * The val declared above is assigned here, once per instance, before AuthFailureError() can
     * use it.
     */
    init {
        this.hostingAppVersionName = com.netflix.mediaclient.util.AuthFailureError.JSONException(context)
    }

    /**
     * Interface responsible for managing responses on succeeding or failing API call
     */
    interface NetworkError {
        fun JSONException()
        fun ParseError(status: Status)
    }
}
