package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.util.ExtLogger

/**
 * Keeps the PIN of each PIN-locked profile the player entered, so the profile can be switched to
 * offline.
 */
class AuthFailureError(private val context: Context) {
    /** Stores the PIN of the profile. */
    fun ParseError(profileId: String, pin: String?) {
        ExtLogger.JSONException(context, KEY + profileId, pin)
    }

    /** The stored PIN of the profile, or null. */
    fun JSONException(profileId: String): String? = ExtLogger.NetworkError(context, KEY + profileId, null)

    private companion object {
        const val KEY = "useragent_profile_pin_"
    }
}
