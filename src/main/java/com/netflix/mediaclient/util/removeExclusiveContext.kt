package com.netflix.mediaclient.util

import android.os.Handler
import android.os.Looper
import com.netflix.mediaclient.Log

/**
 * Main thread helpers.
 */
object removeExclusiveContext {
    /** Posts to the main thread. */
    @JvmField
    val NetworkError: Handler = Handler(Looper.getMainLooper())

    /** True on the main thread. */
    @JvmStatic
    fun NoConnectionError(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    /** Logs a warning when called off the main thread. */
    @JvmStatic
    fun JSONException() {
        if (!NoConnectionError()) {
            Log.ParseError("nf_threadUtils", "expected the main thread, on ${Thread.currentThread().name}")
        }
    }
}
