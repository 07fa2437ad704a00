/*
 * Runs a NetworkError query for one leaderboard name and turns the response into a
 * LeaderboardEntryResult. JSONException() performs the request and hands the possibly-null
 * response node to toEntryResult. toEntryResult chooses a LeaderboardStatus through nested
 * typename checks and builds an entry only on the success path. Only an ApolloException raised
 * during that mapping becomes a status; failures in the request itself propagate.
 */
package com.netflix.nfgsdk.internal.leaderboard.a

import com.apollographql.apollo3.exception.ApolloException
import com.netflix.android.api.leaderboard.LeaderboardStatus
import com.netflix.android.api.leaderboard.Leaderboards
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.NetworkError
import com.netflix.nfgsdk.internal.graphql.data.d.NetflixAppPlatform.NetflixAppPlatformImpl
import com.netflix.nfgsdk.internal.graphql.data.d.getLoggingSchema
import com.netflix.nfgsdk.internal.graphql.data.d.getLoggingSource
import com.netflix.nfgsdk.internal.graphql.data.d.getPlatform

/**
 * Fetches the current player's entry for a given leaderboard
 */
class JSONException(
    private val leaderboardName: String,
    private val userAgent: UserAgent
) {
    /**
     * Fetches player entry and returns LeaderboardEntryResult for a given leaderboard
     */
    suspend fun JSONException(): Leaderboards.LeaderboardEntryResult {
        // NetworkError here is the imported query type, because explicit imports take precedence
        // over the same-package class NetworkError.
        val query = NetworkError(leaderboardName)
        val client = userAgent.JSONException()
        val result = client.NetworkError(query)

        // toEntryResult is declared on a nullable receiver, so a null from AuthFailureError()
        // reaches it without a check.
        return (result.a() as NetworkError.AuthFailureError).AuthFailureError().toEntryResult()
    }


    /**
     * entry is set only together with OK, and any path that sets no status ends as ERROR_UNKNOWN.
     * For example, if the first outer constant matches and the inner typename equals the
     * getLoggingSource constant, the result is a null entry with ERROR_ENTRY_NOT_FOUND.
     */
    private fun NetworkError.NoConnectionError?.toEntryResult(): Leaderboards.LeaderboardEntryResult {
        // This name is fully qualified because the simple name JSONException resolves to this
        // enclosing class.
        var entry: com.netflix.nfgsdk.internal.leaderboard.b.JSONException? = null
        var leaderboardStatus: LeaderboardStatus? = null
        try {
            when (this?.NetworkError()) {
                NetflixAppPlatformImpl.ParseError.NoConnectionError().a() -> {
                    val playerEntry = this?.ParseError()?.ParseError()
                    when (playerEntry?.JSONException()) {
                        getPlatform.AuthFailureError.NoConnectionError().a() -> {
                            // Without entry data the status stays unknown
                            playerEntry?.NoConnectionError()?.let {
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
                                "Unknown typename: ${playerEntry?.JSONException()}"
                            )
                    }
                }

                getLoggingSchema.NoConnectionError.JSONException().a() -> leaderboardStatus =
                    LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD

                else ->
                    Log.NetworkError(logTag, "Unknown typename: ${this?.NetworkError()}")
            }
        } catch (e: ApolloException) {
            // entry stays null here, because it is assigned only after all of its constructor
            // arguments have been evaluated.
            Log.NetworkError(logTag, "ApolloException ${e.localizedMessage}")
            leaderboardStatus = LeaderboardStatus.ERROR_INTERNAL
        }

        return Leaderboards.LeaderboardEntryResult(
            entry,
            leaderboardStatus ?: LeaderboardStatus.ERROR_UNKNOWN
        )
    }

    /**
     * This is initialised at construction, so it is set before toEntryResult can run even though
     * it is declared last.
     */
    private val logTag = "nf_leaderboard_RequestCurrentPlayerEntry"
}
