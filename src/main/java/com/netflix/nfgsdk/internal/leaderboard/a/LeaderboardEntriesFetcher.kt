/*
 * Fetches one page of entries for a named leaderboard as a suspend call. The request is built with
 * send(leaderboardName, maxEntries) and run through the user agent's client. Two response fields
 * go into an intermediate object, which is then wrapped as a LeaderboardEntriesResult.
 */
package com.netflix.nfgsdk.internal.leaderboard.a

import com.netflix.android.api.leaderboard.Leaderboards
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.send

class VolleyError(
    private val leaderboardName: String,
    private val maxEntries: Int,
    private val userAgent: UserAgent
) {

    suspend fun NoConnectionError(): Leaderboards.LeaderboardEntriesResult {
        // A missing response part yields null through the ?. chains instead of throwing.
        return userAgent.JSONException().NetworkError(
            send(leaderboardName, maxEntries)
        ).a().let { result ->
            AuthFailureError.ParseError.AuthFailureError(
                result.NetworkError()?.AuthFailureError(),
                result.NetworkError()?.NoConnectionError()?.AuthFailureError()
                    ?.AuthFailureError()
            )
        }.let {
            Leaderboards.LeaderboardEntriesResult(it.NetworkError(), it.NoConnectionError())
        }
    }
}
