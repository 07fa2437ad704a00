/*
 * Sends a game access check over GraphQL on an IO coroutine and reports the outcome to a callback
 * on the main thread. The request is built from an ExtLogger that is created once from the two
 * tokens and the current game-play session id. A successful response's typed result is turned into
 * a NoConnectionError by toGameError. An ApolloException becomes a force-logout status when the
 * response holds an UNAUTHENTICATED error, and a network-derived or internal status otherwise.
 */
package com.netflix.mediaclient.service.user.c.e

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.JSONException
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status as ResourceLocationType
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.webclient.model.leafs.game.NoConnectionError
import com.netflix.nfgsdk.internal.graphql.data.ExtLogger
import com.netflix.nfgsdk.internal.graphql.data.d.logEvent
import com.netflix.nfgsdk.internal.graphql.data.d.logHandledException
import com.netflix.nfgsdk.internal.graphql.data.d.logPriorityEvent
import com.netflix.nfgsdk.internal.graphql.data.d.reInit
import com.netflix.nfgsdk.internal.h.NoConnectionError as GameCheckAccessCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import x0.d_2 as GraphQlResponse

class AuthFailureError(private val userAgent: UserAgent, ngpToken: String, gamerAccessToken: String?) {
    /**
     * The session id is read only here, at construction, so every request from this instance
     * carries that same id.
     */
    private val extLogger = ExtLogger(ngpToken, gamerAccessToken, NetflixPlatformProvider.getGamePlaySessionId())

    /**
     * The result type is chosen by comparing the type name from ParseError() against three known
     * names. Each branch fills in only its own fields, and the rest stay null.
     */
    private fun ExtLogger.ResourceLocationType.toGameError(): NoConnectionError {
        var status: ResourceLocationType = JSONException.JSONException
        var errorCode: String? = null
        var traceId: String? = null
        var error: NoConnectionError.NetworkError? = null
        var requestError: NoConnectionError.NoConnectionError_2? = null
        val typeName = ParseError()

        // For this type, the trace id is always read, and details may add an error code or a
        // NetworkError, depending on their own type name.
        if (typeName == logEvent.AuthFailureError.NoConnectionError().a()) {

            traceId = AuthFailureError()?.NoConnectionError()?.NoConnectionError()

            val details = AuthFailureError()?.JSONException()
            if (details != null) {
                val detailsType = details.NetworkError()
                if (detailsType == reInit.AuthFailureError.NoConnectionError().a()) {
                    errorCode = details.NoConnectionError()?.AuthFailureError()
                } else if (detailsType == logHandledException.JSONException.NoConnectionError().a()) {
                    error = NoConnectionError.NetworkError(
                        details.ParseError()?.JSONException()?.NoConnectionError(),
                        details.ParseError()?.ParseError()?.AuthFailureError()
                    )
                }
            }
        } else if (typeName == logPriorityEvent.JSONException.JSONException().a()) {
            val denied = NetworkError() as ExtLogger.valueOf
            val reason = denied.NetworkError().rawValue
            val message = denied.AuthFailureError()?.NoConnectionError()
            requestError = NoConnectionError.NoConnectionError_2(
                reason,
                message
            )
        } else {
            // Only a type name that matches no branch replaces the default status set at the top.
            status = JSONException.getSession
        }
        return NoConnectionError(status, traceId, errorCode, error, requestError)
    }

    /**
     * The callback runs once on the main thread for a response or an ApolloException; other
     * exception types are not caught here.
     */
    fun checkAccess(gameCheckAccessCallback: GameCheckAccessCallback) {
        CoroutineScope(Dispatchers.IO)
            .launch {
                // This is declared outside try so the catch block can inspect its errors, but it
                // stays null if the request call itself throws.
                var response: GraphQlResponse<ExtLogger.JSONException>? = null
                try {
                    response = userAgent.JSONException().JSONException(extLogger())

                    // If NetworkError() yields null, the callback receives null instead of a
                    // mapped result.
                    val gameError = response.a().NetworkError()?.toGameError()

                    withContext(Dispatchers.Main) {
                        gameCheckAccessCallback.AuthFailureError(gameError)
                    }
                } catch (e: ApolloException) {
                    var status = StatusCode.INTERNAL_ERROR

                    Log.NetworkError("nf_gameAccess", "ApolloException ${e.localizedMessage} cause: ${e.cause}")

                    // An UNAUTHENTICATED GraphQL error forces the user to log out
                    response?.d?.firstOrNull { it.a()?.get("errorType") == "UNAUTHENTICATED" }?.let {
                        status = StatusCode.NGP_ACCESS_FORCE_LOGOUT
                        // return@launch ends the coroutine here, so the generic status below is
                        // never also delivered.
                        return@launch withContext(Dispatchers.Main) {
                            gameCheckAccessCallback.AuthFailureError(
                                NoConnectionError(NetflixStatus(status), null, null, null, null)
                            )
                        }
                    }

                    if (e is ApolloNetworkException) {
                        // Network failures get a status derived from the exception, and all other
                        // Apollo failures keep INTERNAL_ERROR.
                        status = com.netflix.mediaclient.util.logPriorityEvent.ParseError(e)
                    }

                    Log.JSONException("nf_gameAccess", "NgpCheckAccessRequest status: $status")
                    withContext(Dispatchers.Main) {
                        // This passes the bare status, while the force-logout path wraps its
                        // status in a NoConnectionError.
                        gameCheckAccessCallback.AuthFailureError(NetflixStatus(status))
                    }
                }
            }
    }

    /**
     * This returns the same instance that checkAccess sends with every request.
     */
    fun extLogger() = extLogger

}
