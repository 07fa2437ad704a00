/*
 * Asks the GraphQL service whether a handle is available and reduces the answer to a status plus
 * an optional alert. The query is built once from the handle when the object is constructed.
 * checkAvailability sends it through the user agent's client and compares a status string from the
 * response with values from getEventMostDerivedType and Presented. ApolloException is caught and
 * classified: a network exception becomes NetworkError, and any other becomes
 * ServerUnavailableError or ServerInternalError depending on the response's error entries.
 */
package com.netflix.nfgsdk.internal.playeridentity.network

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.d.Presented
import com.netflix.nfgsdk.internal.graphql.data.d.getEventMostDerivedType
import com.netflix.nfgsdk.internal.graphql.data.endSession
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.playeridentity.JSONException

import x0.d_2

class CheckHandleAvailabilityRequest(
    private val userAgent: UserAgent,
    private val handle: String,
) {
    private val query = endSession(handle)
    suspend fun checkAvailability(): Result {
        // Declared outside the try so the catch can inspect the response's error entries. It stays
        // null if the call itself threw, and that sends the server branch to ServerInternalError.
        var data: d_2<*>? = null
        return try {
            data = userAgent.JSONException().NetworkError(query)
            val restult = data.a() as endSession.NetworkError
            val availability = restult.NetworkError()
            // Null when there is no availability object. It is matched below by equality, and
            // anything unmatched is logged and reported as Unknown.
            val status = availability?.JSONException()
            when (status) {
                getEventMostDerivedType.JSONException.AuthFailureError().a() -> {
                    Result(
                        JSONException.Ok,
                        null
                    )
                }
                // The alert is read through a chain of nullable calls, so if any link is missing
                // the result is UnavailableError with a null alert.
                Presented.NetworkError.AuthFailureError().a() -> {
                    Result(
                        JSONException.UnavailableError,
                        alert = availability?.NetworkError()?.AuthFailureError()?.AuthFailureError()
                    )
                }
                else -> {
                    Log.NetworkError(
                        "nf_CheckHandleAvailabilityRequest",
                        "Unknown typename: ${availability?.JSONException()}",
                    )
                    Result(
                        JSONException.Unknown,
                        null
                    )
                }
            }
        } catch (e: ApolloException) {
            Log.NetworkError(
                "nf_CheckHandleAvailabilityRequest",
                    "ApolloException ${e.localizedMessage}"
            )
            Result(
                when (e) {
                    is ApolloNetworkException -> {
                        JSONException.NetworkError
                    }
                    else -> {
                        // Every error entry is scanned, not just the first. For example, entries
                        // with errorType values "X" and "UNAVAILABLE" give ServerUnavailableError,
                        // while null data, no entries, or no match give ServerInternalError.
                        if (data?.d?.isNotEmpty() == true && data.d?.any { it.a()?.get("errorType") == "UNAVAILABLE" } == true)
                            JSONException.ServerUnavailableError else
                            JSONException.ServerInternalError
                    }
                },
                alert = null,
            )
        }
    }

    /**
     * alert can be non-null only on the UnavailableError path.
     */
    data class Result(val status: JSONException, val alert: AlertFields?)
}
