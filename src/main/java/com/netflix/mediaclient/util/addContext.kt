/*
 * Carries a Status through a Bundle under three fixed keys. NoConnectionError and NetworkError
 * write the code's int value, the show-message flag and the display message. JSONException reads
 * the same keys back into a NetflixStatus, either directly or from an Intent's extras.
 */
package com.netflix.mediaclient.util

import android.content.Intent
import android.os.Bundle
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status

object addContext {
    @JvmStatic
    fun NoConnectionError(status: Status, bundle: Bundle) {
        bundle.putInt("status_code_int_value", status.JSONException().NetworkError())
        bundle.putBoolean("status_code_should_show_message", status.NetworkError())
        bundle.putString("status_code_should_display_message", status.AuthFailureError())
    }

    fun Status.NetworkError(): Bundle = Bundle().also { NoConnectionError(this, it) }

    @JvmStatic
    fun JSONException(bundle: Bundle, defaultValue: Int): Status {
        // An unrecognised status code falls back to the OK status.
        val statusCode = StatusCode.ParseError(bundle.getInt("status_code_int_value", defaultValue))
            ?: return com.netflix.mediaclient.android.app.JSONException.JSONException
        return NetflixStatus(statusCode).apply {
            // A missing flag reads as false, and a missing message reads as null.
            JSONException(bundle.getBoolean("status_code_should_show_message", false))
            JSONException(bundle.getString("status_code_should_display_message"))
        }
    }

    /**
     * An Intent without extras gets an empty Bundle, so the code lookup yields defaultValue.
     */
    @JvmStatic
    fun NoConnectionError(intent: Intent, defaultValue: Int): Status =
            JSONException(intent.getExtras() ?: Bundle(), defaultValue)
}
