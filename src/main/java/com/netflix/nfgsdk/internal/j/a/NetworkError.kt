package com.netflix.nfgsdk.internal.j.a

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.d.Event
import x0.a

/**
 * Asks the server, for the signed-in user, for an auto-login token of the given scope (the token
 * that opens the account page signed in).
 */
class NetworkError(private val userAgent: UserAgent, private val event: Event) {

    /** The outcome: the status and, on success, the token. */
    data class ParseError(val status: com.netflix.nfgsdk.internal.j.NetworkError, val token: String?)

    /** Runs the createAutoLoginToken mutation; any failure gives Unknown with no token. */
    suspend fun ParseError(): ParseError = try {
        val data = userAgent.JSONException().JSONException(com.netflix.nfgsdk.internal.graphql.data.ParseError(event)).a
        ParseError(com.netflix.nfgsdk.internal.j.NetworkError.Success, data.createAutoLoginToken)
    } catch (e: Exception) {
        Log.NetworkError(TAG, "createAutoLoginToken failed ${e.message}")
        ParseError(com.netflix.nfgsdk.internal.j.NetworkError.Unknown, null)
    }

    private companion object {
        const val TAG = "nf_autoLoginToken"
    }
}
