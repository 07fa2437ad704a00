/*
 * Models the outcome of looking up a player. The failure form holds a status and reports a null
 * player. The success form holds a player and always reports status OK. Callers read the status
 * through ParseError() and the player through AuthFailureError(), and both forms answer both
 * calls.
 */
package com.netflix.games.b

sealed interface `Request$ResourceLocationType` {
    fun ParseError(): NetworkError

    fun AuthFailureError(): com.netflix.games.b.ParseError?

    data class AuthFailureError(private val status: NetworkError) : `Request$ResourceLocationType` {
        private var player: com.netflix.games.b.ParseError? = null

        override fun AuthFailureError(): com.netflix.games.b.ParseError? = player

        override fun ParseError(): NetworkError = status

        override fun toString() = "Failure(status=" + ParseError() + ")"
    }

    data class ParseError(private val player: com.netflix.games.b.ParseError) : `Request$ResourceLocationType` {
        private val status: NetworkError = NetworkError.OK

        override fun AuthFailureError(): com.netflix.games.b.ParseError = player

        override fun ParseError(): NetworkError = status

        override fun toString() = "Success(player=" + AuthFailureError() + ")"
    }
    /**
     * Each status carries a private numeric code: 0 for OK, 1 for NOT_FOUND and 2 for UNAVAILABLE.
     */
    enum class NetworkError(private val code: Int) {
        OK(0),

        NOT_FOUND(1),

        UNAVAILABLE(2)
    }
}
