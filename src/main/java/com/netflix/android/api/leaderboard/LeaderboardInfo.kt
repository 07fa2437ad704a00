package com.netflix.android.api.leaderboard

/**
 * Information about a leaderboard.
 */
interface LeaderboardInfo
