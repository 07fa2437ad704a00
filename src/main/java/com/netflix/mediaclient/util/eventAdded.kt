package com.netflix.mediaclient.util

/**
 * Called once by the crash reporter before it builds its client. The code holds no other use
 * of it, so it does nothing.
 */
object eventAdded {
    @JvmStatic
    fun JSONException() {
    }
}
