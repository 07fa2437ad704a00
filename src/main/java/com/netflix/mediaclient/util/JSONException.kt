package com.netflix.mediaclient.util

import android.os.Build

/**
 * Build and device facts, and the test mode flag.
 */
object JSONException {
    /** Test mode: the automation overrides and the test event handler apply only while it is on. */
    @JvmField
    var JSONException: Boolean = false

    /** Turns test mode off; called when the host app switches the logs off. */
    @JvmStatic
    fun valueOf() {
        JSONException = false
    }

    /** The Android API level. */
    @JvmStatic
    fun NetworkError(): Int = Build.VERSION.SDK_INT

    /** The Android API level as text. */
    @JvmStatic
    fun NoConnectionError(): String = NetworkError().toString()
}
