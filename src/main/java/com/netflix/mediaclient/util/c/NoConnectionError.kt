package com.netflix.mediaclient.util.c

import android.content.Context

/**
 * Called in test mode just before the API stack setting changes. The code holds nothing on what
 * it does beyond that call, so it does nothing.
 */
object NoConnectionError {
    @JvmStatic
    fun AuthFailureError(context: Context, onDone: Runnable?) {
    }
}
