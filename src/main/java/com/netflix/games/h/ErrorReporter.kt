package com.netflix.games.h

import com.netflix.games.NetworkError

interface AuthFailureError {
    fun logger(): JSONException
    fun tag(): String

    // Logs the message of a NetworkError_2 and hands the error back unchanged
    fun <A : Any, X : Any> NetworkError<A, X>.mapError(msg: X.() -> String = Any::toString): NetworkError<A, X> {
        return when (this) {
            is NetworkError.NoConnectionError -> {
                this
            }
            is NetworkError.NetworkError_2 -> {
                logger().info(tag()) {
                    this.NetworkError().msg()
                }
                this
            }
        }
    }

    fun debugTagged(msg: String) = logger().ParseError(tag(), msg)

    fun verboseTagged(msg: String) = logger().verbose(tag(), msg)

    fun warnTagged(msg: String) = logger().warn(tag(), msg)
}
