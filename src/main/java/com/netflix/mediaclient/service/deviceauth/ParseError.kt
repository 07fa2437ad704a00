package com.netflix.mediaclient.service.deviceauth

import android.content.Context
import com.netflix.mediaclient.util.ExtLogger
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * The endpoint registry. The GraphQL endpoint is a setting: the "api_endpoint_preference" text in
 * the app's preferences (empty when not set, so nothing is sent anywhere).
 */
class ParseError(private val clientContext: PlatformClientContext) : com.netflix.mediaclient.service.webclient.ParseError {
    override fun JSONException(): String =
        ExtLogger.NetworkError(clientContext.NoConnectionError(), "api_endpoint_preference", null) ?: ""

    companion object {
        /** The API stack in use, from the settings. */
        @JvmStatic
        fun ParseError(context: Context?): AuthFailureError = com.netflix.games.JSONException.ParseError(context)
    }
}
