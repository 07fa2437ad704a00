/*
 * Declares a suspending lookup for a set of player ids. It yields either an AuthFailureError
 * result or a NetworkError reason: a network status and message, a timeout, being offline, or a
 * wrapped throwable.
 */
package com.netflix.games.b

interface sendPriority {
    suspend fun AuthFailureError(playerIds: Set<Request>):
        com.netflix.games.NetworkError<com.netflix.games.b.AuthFailureError, NetworkError>

    sealed interface NetworkError {
        // Equality and hashing depend only on statusCode and message. The hash is statusCode*31
        // plus the message hash, using 0 for a null message, so code 0 with a null message hashes
        // to 0.
        class ParseError : NetworkError {
            private var statusCode = 0
            private var message: String? = null

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ParseError) return false
                if (statusCode != other.statusCode) return false
                return message == other.message
            }

            override fun hashCode(): Int {
                return statusCode.hashCode() * 31 + (message?.hashCode() ?: 0)
            }

            override fun toString(): String {
                return "Network(statusCode=$statusCode, message=$message)"
            }
        }
        object JSONException : NetworkError {
            override fun toString(): String {
                return "Timeout"
            }
        }
        object NoConnectionError : NetworkError {
            override fun toString(): String {
                return "Offline"
            }
        }
        // The wrapped throwable is readable through NoConnectionError().
        data class AuthFailureError(private val throwable: Throwable) : NetworkError {
            fun NoConnectionError(): Throwable = throwable

            override fun toString(): String {
                return "System(throwable=$throwable)"
            }
        }
    }
}
