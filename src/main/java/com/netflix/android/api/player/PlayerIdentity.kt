package com.netflix.android.api.player

/**
 * A player's id and, if set, handle.
 */
interface PlayerIdentity {
    val playerId: String

    val handle: String?
}
