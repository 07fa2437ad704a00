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

        /**
         * The typename picks the outcome: a leaderboard gives the page of its entries
         * (ERROR_UNKNOWN when they are missing), an unknown leaderboard ERROR_UNKNOWN_LEADERBOARD,
         * and any other name is logged and gives ERROR_UNKNOWN.
         */
        fun AuthFailureError(typename: String?, entries: send?): NetworkError =
            when (typename) {
                NetflixAppPlatformImpl.ParseError.NoConnectionError().a() -> if (entries == null) {
                    com.netflix.nfgsdk.internal.leaderboard.b.NetworkError(null, LeaderboardStatus.ERROR_UNKNOWN)
                } else {
                    val pageInfo = entries.pageInfo.pageInfo
                    com.netflix.nfgsdk.internal.leaderboard.b.NetworkError(
                        EntriesPage(
                            entries.edges.map { toEntry(it.node.leaderboardEntry) },
                            pageInfo.startCursor,
                            pageInfo.endCursor,
                            pageInfo.hasNextPage,
                            pageInfo.hasPreviousPage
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

        /** The same for a query that also selects the typename of the entries connection. */
        fun NetworkError(typename: String?, entriesTypename: String?, entries: send?): NetworkError =
            AuthFailureError(typename, entries)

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
