/*
 * Provides the current player. NoConnectionError yields either the player or a JSONException
 * reason: NotSet, or System, which wraps a throwable.
 */
package com.netflix.games.b

/**
 * Provides the current player.
 */
interface send {
    sealed interface JSONException {
        object NoConnectionError : com.netflix.games.b.send.JSONException {
            override fun toString() = "NotSet"
        }

        data class NetworkError(private val throwable: Throwable) : com.netflix.games.b.send.JSONException {
            override fun toString() = "System(throwable=$throwable)"
        }
    }

    fun NoConnectionError(): com.netflix.games.NetworkError<ParseError, JSONException>
}
