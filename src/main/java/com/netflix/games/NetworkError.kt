/*
 * Sealed two-case result: NoConnectionError carries a value, NetworkError_2 carries an error, and
 * each is read back through its single accessor.
 */
package com.netflix.games

sealed interface NetworkError<out Value, out Error> {
    data class NoConnectionError<out Value>(
        val value: Value
    ) : NetworkError<Value, Nothing> {
        fun ParseError(): Value = value
    }

    data class NetworkError_2<out Error>(
        private val error: Error
    ) : NetworkError<Nothing, Error> {
        fun NetworkError(): Error = error
    }
}
