package com.netflix.games

sealed interface NetworkError<out Value : Any, out Error : Any> {
    data class NoConnectionError<out Value : Any>(
        val value: Value
    ) : NetworkError<Value, Nothing> {
        fun ParseError(): Value = value
    }

    data class NetworkError_2<out Error : Any>(
        val error: Error
    ) : NetworkError<Nothing, Error> {
        fun NetworkError(): Error = error
    }
}
