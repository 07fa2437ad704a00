package com.netflix.nfgsdk.internal.leaderboard.c

import com.netflix.android.api.leaderboard.LeaderboardStatus
import com.netflix.cl.model.game.LeaderboardService

/**
 * Client logging of leaderboard requests: the start of a request, its end with the response code,
 * and an error with its status.
 */
interface NetworkError {
    fun AuthFailureError(requestType: LeaderboardService, leaderboardName: String)

    fun NetworkError(requestType: LeaderboardService, leaderboardName: String, responseCode: String)

    fun NoConnectionError(status: LeaderboardStatus, throwable: Throwable)
}
