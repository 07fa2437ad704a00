/*
 * Starts the check with RecaptchaClient.verify and times it. It then hands a RecaptchaResponse to
 * the callback on the activity's UI thread. canDoRecaptcha wraps RecaptchaClient.isAvailable in an
 * Availability.
 */
package com.netflix.mediaclient.ui.auth

import android.os.SystemClock
import androidx.activity.ComponentActivity
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.JSONException as AppStatus
import com.netflix.mediaclient.android.app.NetflixStatus
import standin.recaptcha.RecaptchaClient

/**
 * Runs one bot check for the sign-in screen and tells the callback its token, error and time.
 */
class RecaptchaRequestHandler(
    private val activity: ComponentActivity,
    private val callback: RecaptchaManager.RecaptchaResponseCallback
) {
    /** Whether the bot check can be had. */
    class Availability(private val available: Boolean) {
        fun isAvailable(): Boolean = available
    }

    fun execute() {
        // elapsedRealtime is monotonic, so wall-clock changes do not skew the time. The result is
        // whole milliseconds, truncated to Int.
        val start = SystemClock.elapsedRealtime()
        RecaptchaClient.verify { token, error ->
            val time = (SystemClock.elapsedRealtime() - start).toInt()
            // Any non-null token counts as success, whatever error holds; a null token gives
            // INTERNAL_ERROR.
            val status = if (token != null) AppStatus.JSONException else NetflixStatus(StatusCode.INTERNAL_ERROR)
            activity.runOnUiThread {
                callback.onRecaptchaResponse(RecaptchaManager.RecaptchaResponse(token, error, time, status))
            }
        }
    }

    companion object {
        fun canDoRecaptcha(activity: ComponentActivity): Availability = Availability(RecaptchaClient.isAvailable())
    }
}
