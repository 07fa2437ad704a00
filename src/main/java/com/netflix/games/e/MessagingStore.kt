/*
 * Declares how a push messaging token is saved and loaded, with each outcome returned as a
 * NetworkError result rather than thrown. A read can fail in three ways: nothing is stored, the
 * stored string is rejected by ServerError.parse, or a throwable is caught. A write can fail only
 * through a caught throwable. Each failure class compares and hashes by the single value it wraps,
 * so two failures that hold equal errors are equal.
 */
package com.netflix.games.e

import com.netflix.games.NetworkError

interface MessagingStore {
    fun writeMessagingToken(token: ServerError): NetworkError<Unit, WriteError>

    fun readMessagingToken(): NetworkError<ServerError, ReadError>

    interface ReadError {

        /** No token has been stored yet. */
        object NotFound : ReadError

        /** A token was stored but could not be parsed. */
        class Invalid(private val error: ServerError.ParseError) : ReadError {
            /**
             * Equality rests only on the wrapped parse error, and hashCode uses the same field, so
             * equal instances hash alike.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Invalid) return false
                if (error != other.error) return false
                return true
            }

            override fun hashCode(): Int {
                return error.hashCode()
            }

            override fun toString(): String {
                var mErrorStatusCode = "ParseError"
                mErrorStatusCode += "(error=" + error
                mErrorStatusCode += ")"
                return mErrorStatusCode
            }
        }

        // Wraps whatever the read threw. Two instances are equal only when their wrapped
        // throwables are equal, which for most Throwable types means the same instance.
        class Thrown(private val throwable: Throwable) : ReadError {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Thrown) return false
                if (throwable != other.throwable) return false
                return true
            }

            override fun hashCode(): Int {
                return throwable.hashCode()
            }

            override fun toString(): String {
                var mErrorStatusCode = "System"
                mErrorStatusCode += "(throwable=" + throwable
                mErrorStatusCode += ")"
                return mErrorStatusCode
            }
        }
    }

    interface WriteError {

        /**
         * This is the only write failure. Request builds it from any throwable caught while it
         * edits the preferences.
         */
        class Thrown(private val throwable: Throwable) : WriteError {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Thrown) return false
                if (throwable != other.throwable) return false
                return true
            }

            override fun hashCode(): Int {
                return throwable.hashCode()
            }

            override fun toString(): String {
                var mErrorStatusCode = "System"
                mErrorStatusCode += "(throwable=" + throwable
                mErrorStatusCode += ")"
                return mErrorStatusCode
            }
        }
    }
}
