package com.netflix.nfgsdk.internal

import android.content.Intent
import com.netflix.android.api.netflixsdk.Locale
import com.netflix.android.api.netflixsdk.NetflixProfile
import com.netflix.android.api.netflixsdk.NetflixSdkState
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Builds the user state sent to the game, and logs the game's launch intent.
 */
object JSONException {
    private const val TAG = "nf_sdkState"

    /**
     * The state after a user change: the current profile is read from the user agent, and the
     * state's current profile becomes the previous one.
     */
    fun NetworkError(userAgent: UserAgent, state: NetflixSdkState): NetflixSdkState {
        val current = userAgent.currentProfile?.let { profile ->
            NetflixProfile().apply {
                gamerProfileId = profile.gamerProfileId
                netflixAccessToken = profile.gamerAccessToken
                locale = localeOf(profile.primaryLanguage)
                playerId = userAgent.currentPlayerId
            }
        }
        return NetflixSdkState(current, state.currentProfile)
    }

    /** The profile's language tag, e.g. "en-US", as a game locale; null without a tag. */
    private fun localeOf(languageTag: String?): Locale? = languageTag?.let {
        val locale = java.util.Locale.forLanguageTag(it)
        Locale().apply {
            language = locale.language.ifEmpty { null }
            country = locale.country.ifEmpty { null }
            variant = locale.variant.ifEmpty { null }
        }
    }

    /** Logs the intent that launched the game's activity. */
    fun NoConnectionError(intent: Intent) {
        Log.ParseError(TAG, "checkUserAuth launch intent", intent)
    }
}
