package com.netflix.nfgsdk.internal.leaderboard.b

import com.netflix.android.api.leaderboard.LeaderboardEntry

/**
 * One entry of a leaderboard: its position, rank, stat value and the player's id and handle.
 */
class JSONException(
    val position: Int,
    val rank: Int,
    val statValue: Long,
    val playerId: String,
    val playerHandle: String?,
) : LeaderboardEntry
