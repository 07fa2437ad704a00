/*
 * Holds three independent web helpers that share no state. buildUrl adds query parameters to a
 * URL. AuthFailureError configures a WebView's settings. JSONException picks an account-page
 * address from the environment read from a Context.
 */
package com.netflix.mediaclient.util

import android.content.Context
import android.net.Uri
import android.webkit.WebSettings
import com.netflix.mediaclient.service.deviceauth.AuthFailureError
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

object logEvent {
    /**
     * Parameters are appended in a fixed order after any already in url, with sdkversion last
     * unless decoding fails. With only the defaults, a url gains netflixsource=android and
     * sdkversion.
     */
    fun buildUrl(
            url: String,
            nftoken: String? = null,
            esn: String? = null,
            inApp: Boolean = false,
            netflixSource: Boolean = true,
            gameId: String? = null,
            appVersion: String? = null
    ): String {
        val uri = Uri.parse(url)
        val builder = uri.buildUpon()
        try {
            if (netflixSource) {
                builder.appendQueryParameter("netflixsource", "android")
            }
            if (inApp) {
                builder.appendQueryParameter("inapp", "true")
            }
            if (nftoken != null) {
                // The token is decoded first because appendQueryParameter encodes its value, and
                // decoding turns a '+' into a space.
                builder.appendQueryParameter("nftoken", URLDecoder.decode(nftoken, "UTF-8"))
            }
            if (esn != null) {
                builder.appendQueryParameter("esn", esn)
            }
            if (gameId != null) {
                builder.appendQueryParameter("gameid", gameId)
            }
            if (appVersion != null) {
                builder.appendQueryParameter("appversion", appVersion)
            }
            builder.appendQueryParameter("sdkversion", "0.14.4+35.1b64f828")
        } catch (e: UnsupportedEncodingException) {
            // After a decoding failure the URL is still returned, with only the parameters
            // appended before nftoken.
            com.netflix.mediaclient.service.logging.Request.ParseError(Throwable("should not happen", e))
        }
        return builder.build().toString()
    }

    @JvmStatic
    fun AuthFailureError(settings: WebSettings) {
        settings.javaScriptEnabled = true
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        settings.allowFileAccess = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.javaScriptCanOpenWindowsAutomatically = false
        settings.setSupportMultipleWindows(false)
        settings.allowContentAccess = false
        settings.saveFormData = false
        settings.savePassword = false
    }

    /**
     * INT and TEST share one host, STAGING has its own, and any other value falls to the third.
     * The result always ends in /youraccountlite.
     */
    fun JSONException(context: Context): String = "${when(com.netflix.games.JSONException.ParseError(context)) {
        AuthFailureError.INT, AuthFailureError.TEST -> "https://develop.test.web.service.example"
        AuthFailureError.STAGING -> "https://develop.staging.web.service.example"
        else -> "https://www.service.example"
    }}/youraccountlite"
}
