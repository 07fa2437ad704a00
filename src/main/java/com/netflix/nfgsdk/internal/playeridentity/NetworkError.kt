package com.netflix.nfgsdk.internal.playeridentity

import com.netflix.android.api.player.PlayerIdentity

/**
 * A player's id and handle as the game sees them.
 */
class NetworkError(
    override val playerId: String,
    override val handle: String?
) : PlayerIdentity, com.netflix.games.b.ParseError {
    override fun ParseError(): String = playerId

    override fun AuthFailureError(): String? = handle
}
