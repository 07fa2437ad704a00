/*
 * Wraps a push messaging token string. The private constructor makes parse the only way to build
 * one, so every instance holds a non-blank value.
 */
package com.netflix.games.e

import com.netflix.games.NetworkError

/** Push messaging token; blank values are rejected by [parse]. */
@JvmInline
value class ServerError private constructor(val value: String) {
    interface ParseError {
        object Blank : ParseError {
            override fun toString(): String {
                return "Blank"
            }
        }
    }

    companion object {

        @JvmStatic
        fun parse(
            value: String
        ): NetworkError<ServerError, ParseError> {

            // isBlank is also true for whitespace-only strings, so those return Blank too.
            // Accepted values are stored untrimmed.
            if (value.isBlank()) {
                return NetworkError.NetworkError_2(ParseError.Blank)
            }

            return NetworkError.NoConnectionError(ServerError(value))
        }
    }

    override fun toString(): String {
        val s = value
        var str = "MessagingToken(value=" + s
        str += ")"
        return str
    }

}
