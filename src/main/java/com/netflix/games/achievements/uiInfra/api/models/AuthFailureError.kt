package com.netflix.games.achievements.uiInfra.api.models

/**
 * What a locked achievement waits for.
 */
class AuthFailureError {
    /** The kind of goal. */
    enum class NetworkError { NoConnectionError }
}
