package com.netflix.nfgsdk.internal.leaderboard.a

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.android.api.leaderboard.LeaderboardStatus
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.data.d.NetflixAppPlatform.NetflixAppPlatformImpl
import com.netflix.nfgsdk.internal.graphql.data.d.getLoggingSchema
import com.netflix.nfgsdk.internal.graphql.data.fragment.VolleyError
import com.netflix.nfgsdk.internal.graphql.data.fragment.send
import com.netflix.nfgsdk.internal.leaderboard.b.EntriesPage
import com.netflix.nfgsdk.internal.leaderboard.b.NetworkError

/**
 * Helpers shared by the fetchers: building a page from a leaderboard's entries, and the status
 * of a failed request.
 */
class AuthFailureError {
    companion object ParseError {
        private const val logTag = "nf_leaderboard"

        /** Builds the page from a leaderboard's typename and its entries connection. */
        fun AuthFailureError(typename: String?, entries: send?): NetworkError =
            NetworkError(typename, entries?.pageInfo, entries?.edges)

        /**
         * The typename picks the outcome: a leaderboard gives its page (ERROR_UNKNOWN when the
         * entries are missing), an unknown leaderboard ERROR_UNKNOWN_LEADERBOARD, and any other
         * name is logged and gives ERROR_UNKNOWN.
         */
        fun NetworkError(typename: String?, pageInfo: send.ParseError?, edges: List<send.JSONException>?): NetworkError =
            when (typename) {
                NetflixAppPlatformImpl.ParseError.NoConnectionError().a() -> if (pageInfo == null || edges == null) {
                    com.netflix.nfgsdk.internal.leaderboard.b.NetworkError(null, LeaderboardStatus.ERROR_UNKNOWN)
                } else {
                    com.netflix.nfgsdk.internal.leaderboard.b.NetworkError(
                        EntriesPage(
                            edges.map { toEntry(it.node.leaderboardEntry) },
                            pageInfo.pageInfo.startCursor,
                            pageInfo.pageInfo.endCursor,
                            pageInfo.pageInfo.hasNextPage,
                            pageInfo.pageInfo.hasPreviousPage
                        ),
                        LeaderboardStatus.OK
                    )
                }
                getLoggingSchema.NoConnectionError.JSONException().a() ->
                    com.netflix.nfgsdk.internal.leaderboard.b.NetworkError(null, LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD)
                else -> {
                    Log.NetworkError(logTag, "Unknown typename: $typename")
                    com.netflix.nfgsdk.internal.leaderboard.b.NetworkError(null, LeaderboardStatus.ERROR_UNKNOWN)
                }
            }

        /** The stat value arrives as any Number and is widened to Long. */
        fun AuthFailureError(statValue: Any): Long = (statValue as Number).toLong()

        /** A request that could not reach the server gives ERROR_NETWORK, any other ERROR_UNKNOWN. */
        fun JSONException(e: Exception): LeaderboardStatus =
            if (e is ApolloNetworkException) LeaderboardStatus.ERROR_NETWORK else LeaderboardStatus.ERROR_UNKNOWN

        private fun toEntry(entry: VolleyError) = com.netflix.nfgsdk.internal.leaderboard.b.JSONException(
            entry.JSONException(),
            entry.AuthFailureError(),
            AuthFailureError(entry.NoConnectionError()),
            entry.ParseError().JSONException().JSONException(),
            entry.ParseError().JSONException().NoConnectionError()?.NoConnectionError()?.ParseError()
        )
    }
}
