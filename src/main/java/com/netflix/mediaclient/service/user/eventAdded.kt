package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.util.ExtLogger
import java.util.Locale

/**
 * The app language: the current profile's primary language once one is set, the device's
 * language before that. It is stored, so it outlives a restart until logout.
 */
class eventAdded(private val context: Context?) {

    /** A language the app can use. */
    class AppLanguage(private val locale: Locale) {
        /** The language tag, as the server takes it. */
        fun ParseError(): String = locale.toLanguageTag()

        /** The locale. */
        fun NetworkError(): Locale = locale
    }

    /** Makes the language the app language; a blank one is ignored. */
    fun ParseError(language: String?) {
        if (language.isNullOrBlank() || context == null) return
        ExtLogger.JSONException(context, KEY, language)
    }

    /** The app language. */
    fun ParseError(): AppLanguage {
        val stored = context?.let { ExtLogger.NetworkError(it, KEY, null) }
        return AppLanguage(if (stored != null) Locale.forLanguageTag(stored) else Locale.getDefault())
    }

    /** Forgets the profile's language. */
    fun JSONException() {
        context?.let { ExtLogger.NetworkError(it, KEY) }
    }

    companion object {
        private const val KEY = "useragent_app_language"

        private var instance: eventAdded? = null

        /** The one instance for the app. */
        @JvmStatic
        @Synchronized
        fun JSONException(context: Context?): eventAdded =
            instance ?: eventAdded(context?.applicationContext).also { instance = it }
    }
}
