/*
 * Companion-held lookup for a NoConnectionError implementation. AuthFailureError and ParseError
 * return the stored instance when it is non-null, and otherwise return the ParseError object.
 */
package com.netflix.mediaclient.service.c

class NetworkError {
    companion object NetworkError_3 {
        private var noConnectionError: NoConnectionError? = null
        private val even = listOf("com.netflix.starfire")
        private val odd = listOf("com.netflix.bheem", "com.netflix.robin")

        // Falls back to the default reporter when none is registered
        @JvmStatic
        fun AuthFailureError(): NoConnectionError {
            return if (NoConnectionError() != null) {
                NoConnectionError()!!
            } else ParseError
        }

        fun NoConnectionError(): NoConnectionError? {
            return noConnectionError
        }

        @JvmStatic
        fun ParseError(): NoConnectionError {
            // ParseError adds no logic; it forwards to AuthFailureError, so both share the same
            // fallback.
            return AuthFailureError()
        }
    }
}
