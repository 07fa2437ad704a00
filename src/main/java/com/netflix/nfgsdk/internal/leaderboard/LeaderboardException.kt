package com.netflix.nfgsdk.internal.leaderboard

/**
 * Wraps a failed leaderboard request, with a message naming the request and the leaderboard.
 */
class LeaderboardException(message: String, throwable: Throwable) : Exception(message, throwable)
