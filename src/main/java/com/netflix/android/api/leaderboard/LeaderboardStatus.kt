package com.netflix.android.api.leaderboard

/**
 * Outcome of a leaderboard request; the ordinal is what the native side receives as failure code
 * (0 is OK), and [value] is the code logged with an error.
 */
enum class LeaderboardStatus(val value: Int) {
    OK(0),
    ERROR_UNKNOWN(1),
    ERROR_INTERNAL(2),
    ERROR_PLATFORM_NOT_INITIALIZED(3),
    ERROR_USER_PROFILE_NOT_SELECTED(4),
    ERROR_VALIDATION(5),
    ERROR_UNKNOWN_LEADERBOARD(6),
    ERROR_ENTRY_NOT_FOUND(7),
    ERROR_NETWORK(8),
}
