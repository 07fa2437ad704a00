/*
 * Looks up info about one named leaderboard and turns the reply into a LeaderboardInfoResult with
 * a status. ParseError() builds the request from the name, awaits it through the user agent, and
 * hands the reply data to mapResult. mapResult picks OK, ERROR_UNKNOWN_LEADERBOARD, ERROR_UNKNOWN
 * or ERROR_INTERNAL by the reply's typename.
 */
package com.netflix.nfgsdk.internal.leaderboard.a

import com.apollographql.apollo3.exception.ApolloException
import com.netflix.android.api.leaderboard.LeaderboardStatus
import com.netflix.android.api.leaderboard.Leaderboards
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.d.NetflixAppPlatform.NetflixAppPlatformImpl
import com.netflix.nfgsdk.internal.graphql.data.d.getLoggingSchema
import com.netflix.nfgsdk.internal.graphql.data.values
import x0.a

/**
 * A query that retrieves info about a leaderboard
 */
class ServerError(
    private val leaderboardName: String,
    private val userAgent: UserAgent,
) {
    private val logTag = "nf_leaderboard_RequestLeaderboardInfoPrevOccurrence"
    private fun mapResult(data: values.ParseError?): Leaderboards.LeaderboardInfoResult {
        // With null data, typename is null. Unless a compared value is also null, this ends in the
        // last branch and logs "Unknown typename: null".
        val typename = data?.NetworkError()
        // The try covers only this mapping. An ApolloException thrown by the request call in
        // ParseError() is not caught here and reaches the caller.
        return try {
            val leads = NetflixAppPlatformImpl.ParseError.NoConnectionError().a
            if (typename == leads) {
                val leadsLoggingVersion = data?.ParseError()?.JSONException()
                if (leadsLoggingVersion == null) {
                    Leaderboards.LeaderboardInfoResult(
                        null,
                        LeaderboardStatus.ERROR_UNKNOWN,
                    )
                } else {
                    // The !! calls rely on leadsLoggingVersion being non-null, which needs data
                    // and data.ParseError() to be non-null too. The last two values use ?. before
                    // toString(), so a missing value stays null rather than becoming the text
                    // "null".
                    Leaderboards.LeaderboardInfoResult(
                        com.netflix.nfgsdk.internal.leaderboard.b.AuthFailureError(
                            data!!.ParseError()!!.NetworkError(),
                            leadsLoggingVersion,
                            data.ParseError()!!.NoConnectionError()?.ParseError()?.JSONException()?.toString(),
                            data.ParseError()!!.NoConnectionError()?.ParseError()?.NoConnectionError()?.toString(),
                        ),
                        LeaderboardStatus.OK,
                    )
                }
            } else if (typename == getLoggingSchema.NoConnectionError.JSONException().a) {
                Leaderboards.LeaderboardInfoResult(
                    null,
                    LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD,
                )
            } else {
                Log.NetworkError(logTag, "Unknown typename: $typename")
                Leaderboards.LeaderboardInfoResult(
                    null,
                    LeaderboardStatus.ERROR_UNKNOWN,
                )
            }
        } catch (e: ApolloException) {
            Log.NetworkError(logTag, "ApolloException ${e.localizedMessage}")
            Leaderboards.LeaderboardInfoResult(
                null,
                LeaderboardStatus.ERROR_INTERNAL,
            )
        }
    }

    suspend fun ParseError(): Leaderboards.LeaderboardInfoResult {
        val request = values(leaderboardName)
        val response = userAgent.JSONException().NetworkError(request)
        return mapResult(
            response.a.NoConnectionError()
        )
    }
}
