package com.netflix.nfgsdk.internal.leaderboard.b

import com.netflix.android.api.leaderboard.LeaderboardInfo

/**
 * A leaderboard's name, its number of entries and, for a recurring leaderboard, the start of the
 * next occurrence and of the current one (the order the fetchers read the recurring state in).
 */
class AuthFailureError(
    val name: String,
    val totalEntries: Int,
    val nextStartDate: String?,
    val startDate: String?,
) : LeaderboardInfo
