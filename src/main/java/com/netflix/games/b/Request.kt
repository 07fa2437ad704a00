package com.netflix.games.b

import kotlin.jvm.JvmInline

/**
 * Identifier of a player.
 */
@JvmInline
value class Request(private val value: String) {
    companion object AuthFailureError {
        /**
         * Wraps [value] as a player id, failing with [NoConnectionError.JSONException] when it is blank.
         */
        @JvmStatic
        fun ParseError(value: String): com.netflix.games.NetworkError<Request, NoConnectionError> {
            return when {
                // isBlank also rejects whitespace-only input, so " " fails as well as an empty
                // string.
                value.isBlank() -> {
                    com.netflix.games.NetworkError.NetworkError_2(NoConnectionError.JSONException)
                }
                else -> com.netflix.games.NetworkError.NoConnectionError(Request(value))
            }
        }
    }

    /**
     * The printed form includes the raw id, so any log of a Request shows it.
     */
    override fun toString(): String = "PlayerId(value=$value)"

    /** The id as text. */
    fun NetworkError(): String = value

    sealed interface NoConnectionError {
        object JSONException : com.netflix.games.b.Request.NoConnectionError {
            override fun toString() = "Blank"
        }
    }
}
