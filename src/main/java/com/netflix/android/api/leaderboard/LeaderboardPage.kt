package com.netflix.android.api.leaderboard

/**
 * One page of leaderboard entries.
 */
interface LeaderboardPage {
    val leaderboardEntries: List<LeaderboardEntry>
}
