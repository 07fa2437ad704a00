package com.netflix.nfgsdk.internal.playeridentity

import com.netflix.android.api.player.NetflixPlayerIdentity
import com.netflix.android.api.player.PlayerIdentity
import com.netflix.games.NetworkError.NoConnectionError

/**
 * The player identity feature: gives the game the current player from the handler's player store.
 */
class AuthFailureError(private val handler: com.netflix.games.b.JSONException) : NetflixPlayerIdentity {
    override fun getCurrentPlayer(): PlayerIdentity? {
        val player = (handler.NoConnectionError() as? NoConnectionError)?.ParseError() ?: return null
        return NetworkError(player.ParseError(), player.AuthFailureError())
    }
}
