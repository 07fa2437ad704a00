package com.netflix.nfgsdk.internal.leaderboard.b

import com.netflix.android.api.leaderboard.LeaderboardPage
import com.netflix.android.api.leaderboard.LeaderboardStatus

/**
 * The outcome of reading a page of entries: the page, null unless the status is OK, and the
 * status.
 */
class NetworkError(
    private val page: LeaderboardPage?,
    private val status: LeaderboardStatus,
) {
    fun NetworkError(): LeaderboardPage? = page

    fun NoConnectionError(): LeaderboardStatus = status
}
