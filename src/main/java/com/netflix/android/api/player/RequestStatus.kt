package com.netflix.android.api.player

/**
 * Outcome of a player identity request as a whole.
 */
enum class RequestStatus {
    OK,
    ERROR_UNKNOWN,
    ERROR_NETWORK,
    ERROR_LIMIT_EXCEEDED,
}
