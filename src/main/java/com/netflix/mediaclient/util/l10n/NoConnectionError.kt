/*
 * Supplies GraphQL client settings: the base URL given at construction, an HTTP engine built once
 * from the request sender, a fixed false flag and a null dispatcher. The companion picks a
 * formatting locale from the localized Context built by AuthFailureError.ParseError, and forces
 * Latin digits for Arabic.
 */
package com.netflix.mediaclient.util.l10n

import android.content.Context
import com.netflix.nfgsdk.internal.graphql.d.b.JSONException
import com.apollographql.apollo3.network.http.HttpEngine
import kotlinx.coroutines.CoroutineDispatcher
import java.util.Locale

class NoConnectionError(private val graphQlBaseUrl: String, dataRequestSender: com.netflix.mediaclient.service.e.ParseError) : JSONException {
    /**
     * Created once per instance and returned by every JSONException() call, so all requests
     * through this object share one engine.
     */
    private val networkError = com.netflix.nfgsdk.internal.graphql.impl.a.c.NetworkError(dataRequestSender)

    private val connectionFlag = false
    private val networkValue: CoroutineDispatcher? = null

    override fun JSONException(): HttpEngine = networkError

    override fun NetworkError(): CoroutineDispatcher? = networkValue

    override fun NoConnectionError(): Boolean = connectionFlag

    override fun ParseError(): String = graphQlBaseUrl

    companion object {
        @JvmStatic
        fun AuthFailureError(context: Context): Locale {
            val langKey = "ar"
            // Reads from the context returned by AuthFailureError.ParseError, not from the raw
            // input, so the locale applied there is the one inspected.
            val context = AuthFailureError.ParseError(context)
            val resources = context.getResources()
            val config = resources.getConfiguration()
            // Only the first locale in the list counts. For example, a list starting with en-US
            // makes the method return en-US unchanged.
            val locale = config.getLocales()[0]
            val language = locale.getLanguage()
            // The prefix match ignores case, so "ar", "AR" and "ar-EG" all take the Latin-digit
            // branch, as does any language code beginning with "ar".
            val isLanguageNonArabic = !language.startsWith(langKey, ignoreCase = true)
            // Arabic locales are switched to Latin digits
            val finalLocale = if (isLanguageNonArabic) {
                locale
            } else {
                // This sets the Unicode numbering keyword, so "ar-EG" becomes
                // "ar-EG-u-nu-latn".
                val latinNumbering = "latn"
                Locale.Builder().setLocale(locale).setUnicodeLocaleKeyword("nu", latinNumbering).build()
            }
            return finalLocale
        }
    }
}
