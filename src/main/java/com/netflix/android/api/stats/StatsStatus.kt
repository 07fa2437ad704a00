package com.netflix.android.api.stats

/**
 * Outcome of a stats request; the ordinal is what the native side receives as failure code.
 */
enum class StatsStatus {
    OK,
    ERROR_UNKNOWN,
    ERROR_INTERNAL,
    ERROR_NETWORK,
    ERROR_UNKNOWN_STAT,
    ERROR_UNAVAILABLE,
    ERROR_ARCHIVED_STAT,
}
