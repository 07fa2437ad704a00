package com.netflix.games.achievements.uiInfra.api.models

/**
 * Common type of the achievement filter types; also implemented as a marker elsewhere.
 */
interface ParseError {
    /** Unlocked achievements. */
    enum class NetworkError : ParseError { JSONException }

    /** Locked achievements. */
    enum class AuthFailureError : ParseError { NetworkError }
}
