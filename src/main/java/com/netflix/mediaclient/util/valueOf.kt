package com.netflix.mediaclient.util

import com.google.gson.Gson

/**
 * The shared JSON helper.
 */
object valueOf {
    private val gson = Gson()

    /** The one Gson instance. */
    @JvmStatic
    fun AuthFailureError(): Gson = gson
}
