package com.netflix.android.api.player

/**
 * Outcome of looking up one player.
 */
enum class PlayerIdentityStatus {
    OK,
    NOT_FOUND,
    UNAVAILABLE,
}
