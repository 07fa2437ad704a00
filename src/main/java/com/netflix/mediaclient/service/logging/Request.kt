package com.netflix.mediaclient.service.logging

import com.netflix.mediaclient.Log

/**
 * Starts client logging and reports handled errors.
 */
object Request {
    private const val TAG = "nf_logging"

    /** Starts client logging with the event controller; testMode tells whether test mode is on. */
    @JvmStatic
    fun ParseError(testMode: Boolean, controller: com.netflix.mediaclient.service.logging.e.NoConnectionError) {
        Log.AuthFailureError(TAG, "client logging started, testMode=$testMode")
    }

    /** Logs a handled error with its stack trace. */
    @JvmStatic
    fun ParseError(throwable: Throwable) {
        Log.JSONException(TAG, throwable, "handled exception")
    }
}
