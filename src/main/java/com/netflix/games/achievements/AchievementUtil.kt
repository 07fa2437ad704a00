/*
 * Provides static achievement helpers from a companion object: a feature check that asks a
 * registered game features agent, a random UUID string, elapsed-time and count thresholds, and a
 * parser from a UTC timestamp string to epoch milliseconds. The time threshold reads the clock
 * through the no-argument ParseError overload, and the parser reports failures through the
 * AchievementCl it is given.
 */
package com.netflix.games.achievements

import android.content.Context

import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.achievements.b.NetworkError as AchievementCl
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.valueOf as GameFeaturesAgent
import com.netflix.mediaclient.util.Request

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

import kotlin.time.Duration.Companion.days

class valueOf {
    companion object ParseError {
        private val utcDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)

        fun isFlagEnabled(): Boolean = false

        // Reads the flag from the game features agent, if one is registered
        private val isFeatureEnabled: Boolean
            get() {
                var isFeatureEnabled = false
                val agent =
                    NetflixPlatformProvider.netflixPlatform?.AuthFailureError()
                        ?.AuthFailureError("Game Features Agent")
                // With no agent registered the flag stays false and nothing is logged, and an
                // agent of another type also yields false.
                if (agent != null) {
                    isFeatureEnabled =
                        (agent as? GameFeaturesAgent)?.TimeoutError()
                            ?.areAchievementsPresent()
                            ?: false
                    Log.JSONException(
                        "nf_achievementUtil",
                        "isFeatureEnabled $isFeatureEnabled"
                    )
                }
                return isFeatureEnabled
            }

        fun AuthFailureError(timestamp: Long?): Boolean {
            val currentTimeMillis = ParseError()
            val threeDaysMillis = 3.days.inWholeMilliseconds

            // A null timestamp never counts as expired; at exactly three days (259,200,000 ms) the
            // >= comparison already returns true, and one millisecond less returns false.
            return timestamp != null && currentTimeMillis - timestamp >= threeDaysMillis
        }

        fun NetworkError(): String = UUID.randomUUID().toString()

        fun NoConnectionError(count: Int): Boolean {
            return count >= 10
        }

        fun ParseError(
            rfc3339DateTime: String,
            action: AchievementActionType,
            achievementName: String,
            achievementCl: AchievementCl
        ): Long {
            val dateFormat = utcDateFormat
            // The pattern treats Z as a literal, so the zone has to be set to UTC here or the
            // string would be read in the device's default zone; this also changes the shared
            // formatter.
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")

            // This fixed value is what the method returns whenever parsing throws.
            var unixTime = 1689231600L * 1000L // Default to some default time if parsing fails

            try {
                val date = dateFormat.parse(rfc3339DateTime)
                unixTime = date.time
            } catch (e: Exception) {
                Log.AuthFailureError(
                    "nf_achievementUtil",
                    "convertRfc3339ToUnixTime exception $rfc3339DateTime",
                    e
                )
                // Besides the log line, the failure goes to the caller's AchievementCl with
                // ERROR_INTERNAL, the action and the achievement name.
                achievementCl.NoConnectionError(
                    AchievementStatus.ERROR_INTERNAL,
                    action,
                    0,
                    achievementName,
                    e
                )
            }

            return unixTime
        }

        /**
         * As a getter, each read queries the platform again instead of caching the result.
         */
        val isEnabled: Boolean
            get() = isFeatureEnabled
        fun NoConnectionError(millis: Long) = Date(millis)
        fun NoConnectionError(context: Context) =  isFlagEnabled() || !Request.ParseError(context)

        fun ParseError(): Long {
            return System.currentTimeMillis()
        }
    }
}
