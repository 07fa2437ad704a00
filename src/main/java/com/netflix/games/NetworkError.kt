package com.netflix.games

internal sealed interface NetworkError<out Value : Any, out Error : Any> {
    data class Success<out Value : Any>(
        val value: Value
    ) : NetworkError<Value, Nothing>

    data class Failure<out Error : Any>(
        val error: Error
    ) : NetworkError<Nothing, Error>
}
