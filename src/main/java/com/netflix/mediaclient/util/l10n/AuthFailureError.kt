/*
 * Turns leaderboard request callbacks into analytics events and builds locale-adjusted
 * configurations. Each of the three overridden callbacks builds one event and passes it to
 * Logger.INSTANCE. Each event carries the result of TimeoutError() from the optional constructor
 * argument, or null when that argument is null. The companion helpers either copy a Configuration
 * to derive a new Context or change a given Configuration in place.
 */
package com.netflix.mediaclient.util.l10n

import android.content.Context
import android.content.res.Configuration
import com.netflix.android.api.leaderboard.LeaderboardStatus
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.LeaderboardEventCompleted
import com.netflix.cl.model.event.discrete.game.LeaderboardEventStarted
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.JSONException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.eventAdded
import com.netflix.nfgsdk.internal.leaderboard.c.NetworkError
import java.util.Locale

class AuthFailureError(private val analyticsDeviceParams: com.netflix.nfgsdk.internal.h.NetworkError?) : NetworkError {
    override fun NetworkError(requestType: `LeaderboardService`, leaderboardName: String, responseCode: String) {
        // Logged when a request finishes. The response code string is recorded as given, and the
        // event pairs with the started event from AuthFailureError(requestType, leaderboardName).
        val event = LeaderboardEventCompleted(leaderboardName, requestType, responseCode, analyticsDeviceParams?.TimeoutError())
        Logger.INSTANCE.logEvent(event)
    }

    override fun NoConnectionError(status: LeaderboardStatus, throwable: Throwable) {
        // On failure, the status name and its numeric value become the error details, and the
        // throwable is passed through Log.NoConnectionError. No request type or leaderboard name
        // is recorded.
        val event = ErrorOccurred(null, ErrorType.`leaderboardApi`, ErrorDetails(status.name, status.value.toString(), null, Log.NoConnectionError(throwable), null), analyticsDeviceParams?.TimeoutError())
        Logger.INSTANCE.logEvent(event)
    }

    override fun AuthFailureError(requestType: `LeaderboardService`, leaderboardName: String) {
        val event = LeaderboardEventStarted(leaderboardName, requestType, analyticsDeviceParams?.TimeoutError())
        Logger.INSTANCE.logEvent(event)
    }

    companion object {
        @JvmStatic
        fun ParseError(context: Context): Context {
            val userLocaleSource: eventAdded = JSONException.JSONException(context)
            // Copies the current configuration rather than changing the one owned by the
            // resources, so the input Context stays as it was. Only the returned Context carries
            // the locale taken from userLocaleSource.
            val config = Configuration(context.resources.configuration).apply {
                this.setLocale(userLocaleSource.ParseError().NetworkError())
            }
            return context.createConfigurationContext(config)
        }

        // The locale is only applied when the configuration has no locales yet.
        @JvmStatic
        fun AuthFailureError(configuration: Configuration, locale: Locale?) = configuration.apply {
            if (this.locales.isEmpty) {
                // A null locale is ignored, and apply returns the same configuration object in
                // every case.
                locale?.also {
                    this.locale = it
                }
            }
        }
    }
}
