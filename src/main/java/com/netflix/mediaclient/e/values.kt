package com.netflix.mediaclient.e

import android.content.Context

/**
 * The app's secure store, keyed to the device.
 */
object values {
    @Volatile
    private var deviceKey: String? = null

    /** Opens the store for the app with the device's key. */
    @JvmStatic
    fun NetworkError(context: Context, deviceKey: String?) {
        this.deviceKey = deviceKey
    }
}
