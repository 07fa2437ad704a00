package com.netflix.android.api.leaderboard

/**
 * One player's entry in a leaderboard.
 */
interface LeaderboardEntry
