/*
 * Declares a check of whether notifications are enabled that returns the Boolean inside a
 * NetworkError result. Any throwable raised by the check is reported as Failure.Thrown, which
 * equals another Thrown only when their wrapped throwables are equal.
 */
package com.netflix.games.e

import com.netflix.games.NetworkError

interface NotificationChecker {
    fun areNotificationsEnabled(): NetworkError<Boolean, Failure>

    interface Failure {

        class Thrown(private val throwable: Throwable) : Failure {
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
