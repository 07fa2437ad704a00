/*
 * Sends a set-handle operation, built once from the handle, through a client obtained from the
 * UserAgent, and maps the reply to a Result. execute branches on the value that it logs as a
 * typename. Each branch reads its alert, or on success the handle, from a different nested field.
 * Any ApolloException goes to handleError, which uses the response kept from inside the try to
 * tell an unavailable server from other server failures.
 */
package com.netflix.nfgsdk.internal.playeridentity.network

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.cancelSession
import com.netflix.nfgsdk.internal.graphql.data.d.LoggerInitialized
import com.netflix.nfgsdk.internal.graphql.data.d.Presented
import com.netflix.nfgsdk.internal.graphql.data.d.PushNotificationAcknowledged
import com.netflix.nfgsdk.internal.graphql.data.d.PushNotificationPresented
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.playeridentity.JSONException
import x0.d_2

/**
 * Sets the given player nickname on the backend.
 */
class SetHandleRequest(
    private val userAgent: UserAgent,
    private val handle: String
) {

    /**
     * Built at construction, so every execute call on one instance sends the same operation for
     * the same handle.
     */
    private val session = cancelSession(handle)

    suspend fun execute(): Result {
        // Declared outside the try so the catch can pass on whatever reply arrived; it stays null
        // if the call itself threw.
        var response: d_2<cancelSession.NetworkError>? = null
        return try {
            val graphqlClient = userAgent.JSONException()
            response = graphqlClient.JSONException(session)
            // Throws an ApolloException when the response carries errors; the response is kept for inspection
            val setHandle = response.a().ParseError()
            // Each constant comes from a different type, and the matching branch decides which
            // nested path supplies the alert.
            when (setHandle?.NetworkError()) {
                PushNotificationPresented.ParseError.AuthFailureError().a() -> {
                    // Only the Ok branch fills handle; the other known branches fill only alert.
                    Result(JSONException.Ok, setHandle?.ParseError()?.AuthFailureError())
                }
                PushNotificationAcknowledged.ParseError.NetworkError().a() -> {
                    Result(JSONException.ModerationError, alert = setHandle?.JSONException()?.AuthFailureError()?.NetworkError())
                }
                Presented.NetworkError.AuthFailureError().a() -> {
                    Result(JSONException.UnavailableError, alert = setHandle?.NoConnectionError()?.ParseError()?.NetworkError())
                }
                LoggerInitialized.JSONException.ParseError().a() -> {
                    Result(
                        JSONException.ValidationError,
                        alert = setHandle?.AuthFailureError()?.ParseError()?.NoConnectionError()
                    )
                }
                else -> {
                    // An unrecognised value is logged and reported as Unknown with neither handle
                    // nor alert.
                    Log.NetworkError(TAG, "Unknown typename: ${setHandle?.NetworkError()}")
                    Result(JSONException.Unknown)
                }
            }
        } catch (e: ApolloException) {
            // Only ApolloException is caught here; any other exception reaches the caller.
            handleError(e, response)
        }
    }

    private fun handleError(e: ApolloException, response: d_2<cancelSession.NetworkError>?): Result {
        Log.NetworkError(TAG, "ApolloException ${e.localizedMessage}")
        // This check comes first, so a network failure is reported as NetworkError before any
        // reply errors are examined.
        if (e is ApolloNetworkException) {
            return Result(JSONException.NetworkError)
        }
        response?.d?.let {
            // If any error's entry has errorType "UNAVAILABLE", the result is
            // ServerUnavailableError; for example, errors of "BAD" then "UNAVAILABLE" match on the
            // second.
            if (it.isNotEmpty() && it.firstOrNull { error -> error.a()?.get("errorType") == "UNAVAILABLE" } != null) {
                return Result(JSONException.ServerUnavailableError)
            }
        }
        // Reached when there is no reply, no errors, or no matching errorType.
        return Result(JSONException.ServerInternalError)
    }

    /**
     * status is always set; handle and alert default to null.
     */
    data class Result(
        val status: JSONException,
        val handle: cancelSession.valueOf? = null,
        val alert: AlertFields? = null
    )

    companion object {
        private const val TAG = "nf_SetHandleRequest"
    }
}
