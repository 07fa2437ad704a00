package com.netflix.games.h

import com.netflix.games.NetworkError

/**
 * A part that logs under its own tag through its logger.
 */
interface AuthFailureError {
    fun AuthFailureError(): JSONException
    fun NetworkError(): String

    // Logs the message of a NetworkError_2 and hands the error back unchanged
    fun <A, X> ParseError(e: NetworkError<out A, out X>, describe: (X) -> String): NetworkError<A, X> =
        AuthFailureError_2.NoConnectionError(this, e, describe)

    fun ParseError(msg: String) = AuthFailureError_2.ParseError(this, msg)

    fun verboseTagged(msg: String) = AuthFailureError().AuthFailureError(NetworkError(), msg)

    fun AuthFailureError(msg: String) = AuthFailureError().NetworkError(NetworkError(), msg)

    /** Default bodies, which implementations and their callers call directly. */
    object AuthFailureError_2 {
        fun <A, X> NoConnectionError(reporter: AuthFailureError, e: NetworkError<out A, out X>, describe: (X) -> String): NetworkError<A, X> {
            return when (e) {
                is NetworkError.NoConnectionError -> {
                    e
                }
                is NetworkError.NetworkError_2 -> {
                    reporter.AuthFailureError().NoConnectionError(reporter.NetworkError()) {
                        describe(e.NetworkError())
                    }
                    e
                }
            }
        }

        fun ParseError(reporter: AuthFailureError, msg: String) = reporter.AuthFailureError().ParseError(reporter.NetworkError(), msg)
    }
}
