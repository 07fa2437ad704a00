/*
 * Fetches a page of leaderboard entries relative to a cursor. AuthFailureError picks one of two
 * request builders by direction: AFTER builds a VolleyError request, and every other direction
 * builds a Request$ResourceLocationType request. Each private method runs its request through the
 * user agent's client and maps two nullable response fields into a NetworkError. That NetworkError
 * is then wrapped as a LeaderboardEntriesResult.
 */
package com.netflix.nfgsdk.internal.leaderboard.a

import com.netflix.android.api.common.FetchDirection
import com.netflix.android.api.leaderboard.Leaderboards
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.VolleyError
import com.netflix.nfgsdk.internal.graphql.data.`Request$ResourceLocationType`
import com.netflix.nfgsdk.internal.leaderboard.b.NetworkError

class valueOf(
    private val leaderboardName: String,
    private val cursor: String,
    private val maxEntries: Int,
    private val direction: FetchDirection,
    private val userAgent: UserAgent
) {
    /**
     * Both fields are read from the same nullable response part, so a missing part gives two nulls
     * rather than an exception.
     */
    private suspend fun fetchAfterCursor(): NetworkError {
        return userAgent.JSONException().NetworkError(
            VolleyError(leaderboardName, maxEntries, cursor)
        ).a()
            .let { result ->
                AuthFailureError.ParseError.AuthFailureError(
                    result.NoConnectionError()?.NoConnectionError(),
                    result.NoConnectionError()
                        ?.JSONException()?.NoConnectionError()?.ParseError()
                )
            }
    }

    private suspend fun fetchOtherDirection(): NetworkError {
        return userAgent.JSONException().NetworkError(
            `Request$ResourceLocationType`(leaderboardName, maxEntries, cursor)
        ).a()
            .let { result ->
                AuthFailureError.ParseError.AuthFailureError(
                    result.ParseError()?.ParseError(),
                    result.ParseError()
                        ?.NetworkError()?.AuthFailureError()?.JSONException()
                )
            }
    }

    suspend fun AuthFailureError(): Leaderboards.LeaderboardEntriesResult {
        return when (direction) {
            // Any value other than AFTER falls to else, so the second request also covers
            // directions added later.
            FetchDirection.AFTER -> fetchAfterCursor()
            else -> fetchOtherDirection()
        }.let { Leaderboards.LeaderboardEntriesResult(it.NetworkError(), it.NoConnectionError()) }
    }

}
