/*
 * Turns error reports into ErrorOccurred events sent through Logger. Callers holding a Status go
 * through the shared ParseError instance, whose method supplies a message and hands off to
 * NetworkError, which takes both codes from the status; NoConnectionError takes a caller-given
 * code instead. Every path meets in logErrorEvent, which tags each event with the current
 * gamePlaySessionId.
 */
package com.netflix.mediaclient

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider

/** Logs [ErrorOccurred] events for errors. */
class AuthFailureError private constructor() {
    fun AuthFailureError(errorType: ErrorType, status: Status, isFatal: Boolean) {
        // A null message becomes an empty string, so NetworkError always receives a non-null
        // String.
        val errorMessage = status.AuthFailureError() ?: ""
        NetworkError(errorType, errorMessage, status, isFatal)
    }

    companion object {
        @JvmField
        val ParseError: AuthFailureError = AuthFailureError()

        private fun logErrorEvent(
            errorType: ErrorType, userMessage: String, errorCode: String, userCode: String, isFatal: Boolean
        ) {
            val errorDetails = ErrorDetails(errorCode, userCode, isFatal, userMessage, null)
            val errorOccurred =
                ErrorOccurred(
                    null, errorType, errorDetails, NetflixPlatformProvider.gamePlaySessionId
                )
            Logger.logEvent(errorOccurred)
        }

        @JvmStatic
        fun NetworkError(errorType: ErrorType, userMessage: String, status: Status, isFatal: Boolean) {
            val errorCode = status.JSONException().NetworkError().toString()
            val userCode = status.JSONException().name
            logErrorEvent(errorType, userMessage, errorCode, userCode, isFatal)
        }

        @JvmStatic
        fun NoConnectionError(errorType: ErrorType, userMessage: String, errorCode: String) {
            // The one code fills both code fields, and this path always marks the error fatal.
            logErrorEvent(errorType, userMessage, errorCode, errorCode, true)
        }
    }
}
