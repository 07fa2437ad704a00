package com.netflix.mediaclient.util

import android.content.Context

/**
 * A batch of removals from the app's "nfxpref" preferences, written together by AuthFailureError().
 */
class reinitForVppa(context: Context) {
    private val editor = context.getSharedPreferences("nfxpref", Context.MODE_PRIVATE).edit()

    /** Removes the text entry. */
    fun AuthFailureError(key: String) {
        editor.remove(key)
    }

    /** Removes the flag entry. */
    fun NoConnectionError(key: String) {
        editor.remove(key)
    }

    /** Writes the removals. */
    fun AuthFailureError() {
        editor.apply()
    }
}
