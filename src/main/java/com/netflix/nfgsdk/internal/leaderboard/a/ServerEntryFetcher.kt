/*
 * Runs a ServerError query for one leaderboard name and converts the response into a
 * LeaderboardEntryResult. It uses the same status rules as the player-entry fetcher but reads
 * different accessors. JSONException() issues the request and passes the nullable response node to
 * toEntryResult. toEntryResult checks the outer typename, then the server entry's typename, and
 * builds an entry only when entry data is present.
 */
package com.netflix.nfgsdk.internal.leaderboard.a

import com.apollographql.apollo3.exception.ApolloException
import com.netflix.android.api.leaderboard.LeaderboardStatus
import com.netflix.android.api.leaderboard.Leaderboards
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.ServerError
import com.netflix.nfgsdk.internal.graphql.data.d.NetflixAppPlatform.NetflixAppPlatformImpl
import com.netflix.nfgsdk.internal.graphql.data.d.getLoggingSchema
import com.netflix.nfgsdk.internal.graphql.data.d.getLoggingSource
import com.netflix.nfgsdk.internal.graphql.data.d.getPlatform

/**
 * Fetches the server entry data for a given leaderboardName.
 */
class NetworkError(
    private val leaderboardName: String,
    private val userAgent: UserAgent
) {

    /**
     * Fetches the server entry and returns the results in the SDK type. Apollo Exceptions
     * raised while putting the data into the SDK type are logged and reported as an internal error.
     */
    suspend fun JSONException(): Leaderboards.LeaderboardEntryResult {
        val query = ServerError(leaderboardName)
        val client = userAgent.JSONException()
        val result = client.NetworkError(query)

        // A null from AuthFailureError() is let through because toEntryResult extends the nullable
        // type, but the `as` cast still throws on any other type.
        return (result.a() as ServerError.ParseError).AuthFailureError().toEntryResult()
    }


    /**
     * The possible outcomes are OK with an entry, ERROR_ENTRY_NOT_FOUND,
     * ERROR_UNKNOWN_LEADERBOARD, and ERROR_INTERNAL after an ApolloException. ERROR_UNKNOWN covers
     * any path that logs an unknown typename or finds no entry data.
     */
    private fun ServerError.NoConnectionError?.toEntryResult(): Leaderboards.LeaderboardEntryResult {
        var entry: com.netflix.nfgsdk.internal.leaderboard.b.JSONException? = null
        var leaderboardStatus: LeaderboardStatus? = null
        try {
            when (this?.JSONException()) {
                NetflixAppPlatformImpl.ParseError.NoConnectionError().a() -> {
                    // Unlike the player-entry mapping, the outer typename comes from
                    // JSONException() and the nested entry is reached through
                    // ParseError()?.JSONException().
                    val serverEntry = this?.ParseError()?.JSONException()
                    when (serverEntry?.ParseError()) {
                        getPlatform.AuthFailureError.NoConnectionError().a() -> {
                            // Without entry data the status stays unknown
                            serverEntry?.JSONException()?.let {
                                // The last argument is a null-safe chain, so it may be null even
                                // when the entry is built. The third argument wraps
                                // it.NoConnectionError() before it is passed.
                                entry = com.netflix.nfgsdk.internal.leaderboard.b.JSONException(
                                    it.JSONException(),
                                    it.AuthFailureError(),
                                    AuthFailureError.ParseError.AuthFailureError(it.NoConnectionError()),
                                    it.ParseError().JSONException().JSONException(),
                                    it.ParseError().JSONException().NoConnectionError()?.NoConnectionError()?.ParseError()
                                )
                                leaderboardStatus = LeaderboardStatus.OK
                            }
                        }
                        getLoggingSource.NoConnectionError.JSONException().a() ->
                            leaderboardStatus = LeaderboardStatus.ERROR_ENTRY_NOT_FOUND

                        else ->
                            Log.NetworkError(
                                logTag,
                                "Unknown typename: ${serverEntry?.ParseError()}"
                            )
                    }
                }

                getLoggingSchema.NoConnectionError.JSONException().a() -> leaderboardStatus =
                    LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD

                else ->
                    Log.NetworkError(logTag, "Unknown typename: ${this?.JSONException()}")
            }
        } catch (e: ApolloException) {
            // The request in JSONException() lies outside this try, so an ApolloException raised
            // there reaches the caller instead.
            Log.NetworkError(logTag, "ApolloException ${e.localizedMessage}")
            leaderboardStatus = LeaderboardStatus.ERROR_INTERNAL
        }

        return Leaderboards.LeaderboardEntryResult(
            entry,
            leaderboardStatus ?: LeaderboardStatus.ERROR_UNKNOWN
        )
    }

    private val logTag = "nf_leaderboard_RequestCurrentPlayerEntry"
}
