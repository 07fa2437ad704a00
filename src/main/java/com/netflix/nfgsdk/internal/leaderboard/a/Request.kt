/*
 * Fetches a page of leaderboard entries through the user agent and turns the reply into a
 * LeaderboardEntriesResult. Request sends one of two cursor-based requests, chosen by its
 * FetchDirection. The nested ResourceLocationType sends a request with no cursor. Each path awaits
 * the reply, passes two nullable reply values to AuthFailureError.ParseError.AuthFailureError, and
 * copies that object's two parts into the result.
 */
package com.netflix.nfgsdk.internal.leaderboard.a

import com.netflix.android.api.common.FetchDirection
import com.netflix.android.api.leaderboard.Leaderboards
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.eventAdded
import x0.a

/**
 * A query that fetches leaderboard entries.
 */
class Request(
    private val leaderboardName: String,
    private val cursor: String,
    private val maxEntries: Int,
    private val direction: FetchDirection,
    private val userAgent: UserAgent,
) {
    /**
     * Nested rather than inner, so it keeps its own name, size and user agent and never reads the
     * outer Request's cursor or direction.
     */
    class ResourceLocationType(
        private val leaderboardName: String,
        private val maxEntries: Int,
        private val userAgent: UserAgent
    ) {
        /**
         * Fetches entries without a cursor
         */
        suspend fun JSONException(): Leaderboards.LeaderboardEntriesResult {
            val request = eventAdded(
                leaderboardName,
                maxEntries,
            )
            val response = userAgent.JSONException()
                .NetworkError(request)

            // Both arguments use safe calls, so a missing piece anywhere in the reply passes null
            // here instead of throwing.
            val relatedResult = AuthFailureError.ParseError.AuthFailureError(
                    response.a.NetworkError()?.AuthFailureError(),
                    response.a.NetworkError()?.ParseError()?.NoConnectionError()?.JSONException()
                )
            return Leaderboards.LeaderboardEntriesResult(
                relatedResult.NetworkError(),
                relatedResult.NoConnectionError()
            )
        }
    }

    suspend fun NoConnectionError(): Leaderboards.LeaderboardEntriesResult {
        // Only AFTER selects the forward request; BEFORE and any other FetchDirection value go to
        // fetchBefore.
        val relatedResult = when (direction) {
            FetchDirection.AFTER -> fetchAfter()
            else -> fetchBefore()
        }

        return Leaderboards.LeaderboardEntriesResult(
            relatedResult.NetworkError(),
            relatedResult.NoConnectionError()
        )
    }

    /**
     * Fetches entries in the forward direction
     */
    private suspend fun fetchAfter(): com.netflix.nfgsdk.internal.leaderboard.b.NetworkError {

        // Takes the same three inputs as fetchBefore's request. Direction is expressed only by
        // which request class is built, and the cursor is passed as given.
        val request = com.netflix.nfgsdk.internal.graphql.data.TimeoutError(
            leaderboardName,
            maxEntries,
            cursor,
        )
        val response = userAgent.JSONException().NetworkError(request)

        return AuthFailureError.ParseError.AuthFailureError(
            response.a.ParseError()?.NetworkError(),
            response.a.ParseError()?.AuthFailureError()?.ParseError()?.ParseError()
        )
    }

    /**
     * Fetches entries in the backward direction
     */
    private suspend fun fetchBefore(): com.netflix.nfgsdk.internal.leaderboard.b.NetworkError {
        val request = com.netflix.nfgsdk.internal.graphql.data.Request(
            leaderboardName,
            maxEntries,
            cursor,
        )
        val response = userAgent.JSONException().NetworkError(request)

        return AuthFailureError.ParseError.AuthFailureError(
            response.a.NetworkError()?.NoConnectionError(),
            response.a.NetworkError()?.JSONException()?.JSONException()
                ?.JSONException()
        )
    }
}
