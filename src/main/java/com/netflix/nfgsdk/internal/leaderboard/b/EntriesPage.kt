package com.netflix.nfgsdk.internal.leaderboard.b

import com.netflix.android.api.leaderboard.LeaderboardEntry
import com.netflix.android.api.leaderboard.LeaderboardPage

/**
 * A page of leaderboard entries with the cursors that getMoreEntries takes to read on from either
 * end of it.
 */
class EntriesPage(
    override val leaderboardEntries: List<LeaderboardEntry>,
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
) : LeaderboardPage
