package com.netflix.mediaclient.net.a

import android.content.Context
import com.netflix.mediaclient.util.ExtLogger

/**
 * Stores the debug network speed; NetworkError is the instance.
 */
class ParseError private constructor() {
    /** Stores the id of the speed chosen. */
    fun JSONException(context: Context, speedId: Int) {
        ExtLogger.JSONException(context, "debug_network_speed_key", speedId)
    }

    companion object {
        @JvmField
        val NetworkError = ParseError()
    }
}
