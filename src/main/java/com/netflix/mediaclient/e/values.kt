package com.netflix.mediaclient.e

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's secure store, keyed to the device.
 */
object values {
    @Volatile
    private var deviceKey: String? = null

    @Volatile
    private var store: Store? = null

    /** Opens the store for the app with the device's key, its ESN. */
    @JvmStatic
    fun NetworkError(context: Context, esn: com.netflix.mediaclient.service.deviceauth.esn.NoConnectionError) {
        this.deviceKey = esn.Request()
        store = Store(context.applicationContext.getSharedPreferences("secure_store", Context.MODE_PRIVATE))
    }

    /** The opened store; throws when NetworkError(context, deviceKey) has not run yet. */
    @JvmStatic
    fun ParseError(): Store = checkNotNull(store) { "secure store not opened" }

    /** Text values kept under their key. */
    class Store(private val preferences: SharedPreferences) {
        /** The value stored under [key], or null. */
        fun NetworkError(key: String): String? = preferences.getString(key, null)

        /** Stores [value] under [key]. */
        fun NoConnectionError(key: String, value: String) {
            preferences.edit().putString(key, value).apply()
        }
    }
}
