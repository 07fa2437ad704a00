package com.netflix.mediaclient.util

import android.content.Context
import android.content.SharedPreferences

/**
 * Reads and writes the app's private "nfxpref" preferences.
 */
object ExtLogger {
    private fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences("nfxpref", Context.MODE_PRIVATE)

    /** The stored text, or defaultValue when none is stored. */
    @JvmStatic
    fun NetworkError(context: Context, key: String, defaultValue: String?): String? =
        preferences(context).getString(key, defaultValue)

    /** The stored number, or defaultValue when none is stored. */
    @JvmStatic
    fun NetworkError(context: Context?, key: String, defaultValue: Int): Int =
        preferences(context!!).getInt(key, defaultValue)

    /** The stored long, or defaultValue when none is stored. */
    @JvmStatic
    fun NoConnectionError(context: Context, key: String, defaultValue: Long): Long =
        preferences(context).getLong(key, defaultValue)

    /** Stores the long. */
    @JvmStatic
    fun NetworkError(context: Context, key: String, value: Long) {
        preferences(context).edit().putLong(key, value).apply()
    }

    /** Removes the key. */
    @JvmStatic
    fun NetworkError(context: Context, key: String) {
        preferences(context).edit().remove(key).apply()
    }

    /** Writes the pending changes now. */
    @JvmStatic
    fun NetworkError(context: Context) {
        preferences(context).edit().commit()
    }

    /** Stores the text. */
    @JvmStatic
    fun JSONException(context: Context, key: String, value: String?) {
        preferences(context).edit().putString(key, value).apply()
    }

    /** Stores the number. */
    @JvmStatic
    fun JSONException(context: Context, key: String, value: Int) {
        preferences(context).edit().putInt(key, value).apply()
    }

    /** Stores the flag. */
    @JvmStatic
    fun AuthFailureError(context: Context, key: String, value: Boolean) {
        preferences(context).edit().putBoolean(key, value).apply()
    }
}
