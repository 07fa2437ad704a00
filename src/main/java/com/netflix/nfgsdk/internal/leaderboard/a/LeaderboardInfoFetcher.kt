/*
 * Looks up metadata for one named leaderboard and turns the response into a LeaderboardInfoResult
 * with a status. NoConnectionError sends a valueOf request through the user agent's client and
 * hands one response part to resolveInfo. resolveInfo branches on that part's type name: the first
 * known type yields info with OK, the second yields ERROR_UNKNOWN_LEADERBOARD, and any other value
 * yields ERROR_UNKNOWN. An ApolloException raised while mapping becomes ERROR_INTERNAL.
 */
package com.netflix.nfgsdk.internal.leaderboard.a

import com.apollographql.apollo3.exception.ApolloException
import com.netflix.android.api.leaderboard.LeaderboardStatus
import com.netflix.android.api.leaderboard.Leaderboards
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.d.NetflixAppPlatform.NetflixAppPlatformImpl
import com.netflix.nfgsdk.internal.graphql.data.d.getLoggingSchema
import com.netflix.nfgsdk.internal.graphql.data.valueOf

class values(
    private val leaderboardName: String,
    private val userAgent: UserAgent
) {
    private val logTag = "nf_leaderboard_RequestLeaderboardInfo"

    suspend fun NoConnectionError(): Leaderboards.LeaderboardInfoResult {
        return userAgent.JSONException().NetworkError(
            valueOf(leaderboardName)
        ).a().let { result -> resolveInfo(result.NetworkError()) }
    }

    private fun resolveInfo(e: valueOf.AuthFailureError?): Leaderboards.LeaderboardInfoResult {
        val typeName = e?.NetworkError()
        val version = e?.NoConnectionError()?.ParseError()
        return try {
            when (typeName) {
                NetflixAppPlatformImpl.ParseError.NoConnectionError().a() -> {
                    // A matching type with no version still reports ERROR_UNKNOWN rather than
                    // building partial info.
                    if (version == null) {
                        Leaderboards.LeaderboardInfoResult(null, LeaderboardStatus.ERROR_UNKNOWN)
                    } else {
                        // Reaching here means version is non-null, which requires e and its
                        // NoConnectionError() part to be non-null, so the !! on those cannot fail.
                        Leaderboards.LeaderboardInfoResult(
                            com.netflix.nfgsdk.internal.leaderboard.b.AuthFailureError(
                                e!!.NoConnectionError()!!.AuthFailureError(),
                                e.NoConnectionError()!!.ParseError()!!.toInt(),
                                e.NoConnectionError()!!.JSONException()?.NetworkError()?.JSONException()?.toString(),
                                e.NoConnectionError()!!.JSONException()?.NetworkError()?.NoConnectionError()?.toString()
                            ),
                            LeaderboardStatus.OK
                        )
                    }
                }
                getLoggingSchema.NoConnectionError.JSONException().a() -> {
                    Leaderboards.LeaderboardInfoResult(null, LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD)
                }
                else -> {
                    Log.NetworkError(logTag, "Unknown typename: $typeName")
                    Leaderboards.LeaderboardInfoResult(null, LeaderboardStatus.ERROR_UNKNOWN)
                }
            }
        } catch (ex: ApolloException) {
            Log.NetworkError(logTag, "ApolloException ${ex.localizedMessage}")
            Leaderboards.LeaderboardInfoResult(null, LeaderboardStatus.ERROR_INTERNAL)
        }
    }


}
