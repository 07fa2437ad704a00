/*
 * Declares a keyed, suspending API with two calls that each report Unit on success or one of their
 * own error families, plus a plain call that takes a payload and a token. Both suspend calls share
 * the same failure shapes: an integer status code with an optional message, a wrapped throwable,
 * or a Timeout singleton. The third family has only a wrapped throwable. Every wrapper class
 * compares and hashes by its fields, while the Timeout objects rely on being single instances.
 */
package com.netflix.games.e

import com.netflix.games.NetworkError

interface NoConnectionError {
    /**
     * The result type is written out in full because, inside this interface, the nested
     * NetworkError interface below shadows the imported com.netflix.games.NetworkError.
     */
    suspend fun NoConnectionError(key: String): com.netflix.games.NetworkError<Unit, NoConnectionError_2>

    suspend fun NetworkError(key: String): com.netflix.games.NetworkError<Unit, AuthFailureError>

    /**
     * This call does not suspend and returns Any, so callers get no typed result.
     */
    fun NetworkError(payload: ParseError, token: String): Any

    interface NoConnectionError_2 {

        class JSONException(private val statusCode: Int, private val message: String?) : NoConnectionError_2 {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is JSONException) return false
                if (statusCode != other.statusCode) return false
                if (message != other.message) return false
                return true
            }
            override fun hashCode(): Int {
                val tmp: Int
                // Integer.valueOf(statusCode).hashCode() is just statusCode, so the result is
                // statusCode * 31 plus the message hash, or plus 0 when message is null. For
                // example, statusCode 404 with a null message gives 12524.
                var code = Integer.valueOf(statusCode).hashCode()
                tmp = code * 0x1f
                code = tmp + if (null == message) 0x0 else message.hashCode()
                return code
            }
            override fun toString(): String {
                var mErrorStatusCode = "Network"
                mErrorStatusCode += "(statusCode=" + statusCode
                mErrorStatusCode += ", message=" + message
                mErrorStatusCode += ")"
                return mErrorStatusCode
            }
        }

        class NetworkError(private val throwable: Throwable) : NoConnectionError_2 {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // Inside this class the name NetworkError means the class itself, not the outer
                // interface or the imported result type, so only instances of this wrapper match.
                if (other !is NetworkError) return false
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

        /**
         * This is a singleton object, so the default identity equals already makes Timeout equal
         * to itself and to nothing else.
         */
        object Timeout : NoConnectionError_2 {
            override fun toString(): String {
                return "Timeout"
            }
        }
    }

    interface AuthFailureError {

        /**
         * It has the same fields, equality and hash rule as NoConnectionError_2.JSONException, but
         * it is a distinct type, so an instance of one never equals the other even when the fields
         * match.
         */
        class NetworkError(private val statusCode: Int, private val message: String?) : AuthFailureError {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is NetworkError) return false
                if (statusCode != other.statusCode) return false
                if (message != other.message) return false
                return true
            }
            override fun hashCode(): Int {
                val tmp: Int
                var code = Integer.valueOf(statusCode).hashCode()
                tmp = code * 0x1f
                code = tmp + if (null == message) 0x0 else message.hashCode()
                return code
            }
            override fun toString(): String {
                var mErrorStatusCode = "Network"
                mErrorStatusCode += "(statusCode=" + statusCode
                mErrorStatusCode += ", message=" + message
                mErrorStatusCode += ")"
                return mErrorStatusCode
            }
        }

        class NoConnectionError_2(private val throwable: Throwable) : AuthFailureError {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // Here NoConnectionError_2 resolves to this nested class, not to the interface of
                // the same name under NoConnectionError.
                if (other !is NoConnectionError_2) return false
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

        object Timeout : AuthFailureError {
            override fun toString(): String {
                return "Timeout"
            }
        }
    }

    interface NetworkError {

        /**
         * This is the only failure in the NetworkError family. It is equal to another only when
         * the wrapped throwables are equal.
         */
        class ParseError(private val throwable: Throwable) : NetworkError {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ParseError) return false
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
