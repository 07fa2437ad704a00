package com.netflix.games.e

import com.netflix.games.NetworkError

interface NoConnectionError {
    suspend fun fetchConnectionError(key: String): NetworkError<Unit, ConnectionError>

    suspend fun fetchAuthError(key: String): NetworkError<Unit, AuthError>

    fun send(payload: ParseError, token: String): Any

    interface ConnectionError {

        class Http(private val statusCode: Int, private val message: String?) : ConnectionError {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Http) return false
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

        class Thrown(private val throwable: Throwable) : ConnectionError {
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

        object Timeout : ConnectionError {
            override fun toString(): String {
                return "Timeout"
            }
        }
    }

    interface AuthError {

        class Http(private val statusCode: Int, private val message: String?) : AuthError {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Http) return false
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

        class Thrown(private val throwable: Throwable) : AuthError {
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

        object Timeout : AuthError {
            override fun toString(): String {
                return "Timeout"
            }
        }
    }

    interface SendError {

        class Thrown(private val throwable: Throwable) : SendError {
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
