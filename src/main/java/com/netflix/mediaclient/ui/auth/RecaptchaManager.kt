/*
 * Wraps reCAPTCHA for one activity: canDoRecaptcha reports availability, and getRecaptcha delivers
 * a token or error, response time and status through the callback.
 */
package com.netflix.mediaclient.ui.auth

import androidx.activity.ComponentActivity
import com.netflix.mediaclient.android.app.Status

class RecaptchaManager(val activity: ComponentActivity) {

    fun canDoRecaptcha(): Boolean = RecaptchaRequestHandler.canDoRecaptcha(activity).isAvailable()

    fun getRecaptcha(callback: RecaptchaResponseCallback) {
        // Each call creates and executes a new handler rather than reusing one.
        RecaptchaRequestHandler(activity, callback).execute()
    }

    data class RecaptchaResponse(
        val token: String?,
        val error: String?,
        val responseTime: Int,
        val status: Status
    )


    interface RecaptchaResponseCallback {
        fun onRecaptchaResponse(result: RecaptchaResponse)
    }
}
