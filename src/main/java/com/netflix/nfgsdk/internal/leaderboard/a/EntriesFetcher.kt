/*
 * Runs a sendPriority query built from the leaderboard name and maxEntries through the client from
 * userAgent.JSONException(), then converts the response into a LeaderboardEntriesResult. Nothing
 * is caught here, so any failure reaches the caller.
 */
package com.netflix.nfgsdk.internal.leaderboard.a

import com.netflix.android.api.leaderboard.Leaderboards
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.sendPriority

/**
 * Retrieves leaderboard entries for a leaderboardName, up to maxEntries
 */
class NoConnectionError(
    private val leaderboardName: String,
    private val maxEntries: Int,
    private val userAgent: UserAgent
) {
    /**
     * Gets the leaderboard entries for the given leaderboardName, at most maxEntries of them.
     */
    suspend fun AuthFailureError(): Leaderboards.LeaderboardEntriesResult {
        val query = sendPriority(leaderboardName, maxEntries)
        val client = userAgent.JSONException()
        val result = client.NetworkError(query)

        // The `as` cast throws on any other type rather than yielding a status.
        val data = result.a() as sendPriority.JSONException
        // Every argument starts from data.NoConnectionError(), so if that is null all three are
        // passed as null.
        val entryResult = AuthFailureError.ParseError.NetworkError(
            data.NoConnectionError()?.JSONException(),
            data.NoConnectionError()?.AuthFailureError()?.JSONException()?.ParseError(),
            data.NoConnectionError()?.AuthFailureError()?.JSONException()?.AuthFailureError()
        )
        return Leaderboards.LeaderboardEntriesResult(
            entryResult.NetworkError(),
            entryResult.NoConnectionError()
        )
    }
}
