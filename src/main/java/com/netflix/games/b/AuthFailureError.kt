package com.netflix.games.b

/**
 * Result of a lookup of several players: each found id with its outcome, and the status of the
 * request as a whole.
 */
class AuthFailureError(
    private val players: Map<Request, `Request$ResourceLocationType`>?,
    private val status: NetworkError
) {
    /** The outcome per player id, or null when the request failed. */
    fun JSONException(): Map<Request, `Request$ResourceLocationType`>? = players

    /** The status of the request. */
    fun NoConnectionError(): NetworkError = status

    enum class NetworkError {
        OK,
        ERROR_UNKNOWN,
        ERROR_LIMIT_EXCEEDED,
        ERROR_NETWORK,
        ERROR_PLATFORM_NOT_INITIALIZED
    }
}
