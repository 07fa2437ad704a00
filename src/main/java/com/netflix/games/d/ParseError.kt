package com.netflix.games.d

import com.netflix.android.api.netflixsdk.PlayerAuthorizationCodeStatus

/**
 * Told when a player authorization code request fails.
 */
interface ParseError {
    fun NetworkError(error: PlayerAuthorizationCodeStatus, description: String?, detail: String?)
}
