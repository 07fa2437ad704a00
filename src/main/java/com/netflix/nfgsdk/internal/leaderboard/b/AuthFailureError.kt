package com.netflix.nfgsdk.internal.leaderboard.b

import com.netflix.android.api.leaderboard.LeaderboardInfo

/**
 * A leaderboard's name, its number of entries and, for a recurring leaderboard, the start of the
 * current occurrence and of the next one.
 */
class AuthFailureError(
    val name: String,
    val totalEntries: Int,
    val startDate: String?,
    val nextStartDate: String?,
) : LeaderboardInfo
