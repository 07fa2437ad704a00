/*
 * Runs an EventSender query built from the leaderboard name and maxEntries through the client from
 * userAgent.JSONException(), then converts the response into a LeaderboardEntriesResult. It has no
 * exception handling of its own.
 */
package com.netflix.nfgsdk.internal.leaderboard.a

import com.netflix.android.api.leaderboard.Leaderboards
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.EventSender

/**
 * Retrieves the top leaderboard entries for a leaderboardName
 */
class ParseError(
    private val leaderboardName: String,
    private val maxEntries: Int,
    private val userAgent: UserAgent
) {
    /**
     * Gets the top leaderboard entries for the given leaderboardName, at most maxEntries of them.
     */
    suspend fun NetworkError(): Leaderboards.LeaderboardEntriesResult {
        val query = EventSender(leaderboardName, maxEntries)
        val client = userAgent.JSONException()
        val result = client.NetworkError(query)

        // A response of any other type makes this cast throw.
        val data = result.a() as EventSender.JSONException
        // The last two arguments share the path
        // NoConnectionError()?.NoConnectionError()?.NoConnectionError(), so a null anywhere along
        // it makes both of them null.
        val entryResult = AuthFailureError.ParseError.NetworkError(
            data.NoConnectionError()?.ParseError(),
            data.NoConnectionError()?.NoConnectionError()?.NoConnectionError()?.JSONException(),
            data.NoConnectionError()?.NoConnectionError()?.NoConnectionError()?.NetworkError()
        )
        return Leaderboards.LeaderboardEntriesResult(
            entryResult.NetworkError(),
            entryResult.NoConnectionError()
        )
    }
}
