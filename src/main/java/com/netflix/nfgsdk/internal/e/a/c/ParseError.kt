/*
 * Logs analytics events through Logger.logEvent when achievement notifications are shown and when
 * they are selected. Both events carry the same parts: the achievements mapped through
 * AuthFailureError(), metadata from buildMetadata, and the session id given at construction.
 */
package com.netflix.nfgsdk.internal.e.a.c

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.game.mobile.AchievementNotificationSelected
import com.netflix.cl.model.event.discrete.game.mobile.AchievementNotificationShown
import com.netflix.cl.model.game.AchievementMetadata
import com.netflix.games.achievements.uiInfra.api.models.Achievement
import com.netflix.games.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.nfgsdk.internal.e.a.a.JSONException

/**
 * gamePlaySessionId may be null and goes unchanged into every event this class logs.
 */
class ParseError(private val gamePlaySessionId: String?) : JSONException {
    override fun showUnlocked(achievements: List<Achievement>) {
        Logger.logEvent(
            AchievementNotificationShown(
                AppView.achievementUnlockedNotification,
                achievements.map { it.AuthFailureError() }.toTypedArray(),
                buildMetadata(achievements),
                null,
                gamePlaySessionId
            )
        )
    }

    override fun selectUnlocked(achievements: List<Achievement>) {
        Logger.logEvent(
            AchievementNotificationSelected(
                AppView.achievementUnlockedNotification,
                CommandValue.SelectCommand,
                achievements.map { it.AuthFailureError() }.toTypedArray(),
                buildMetadata(achievements),
                null,
                gamePlaySessionId
            )
        )
    }

    /**
     * Returns null for an empty list. Otherwise it builds three arrays: the NetworkError() values
     * of achievements whose ParseError() status is NoConnectionError, the JSONException() values
     * of all achievements, and the NetworkError() values of those whose status is
     * AuthFailureError. mapNotNull drops nulls, so an array can be shorter than the list. For
     * example, two NoConnectionError achievements and one AuthFailureError achievement give at
     * most two entries in the first array and at most one in the third.
     */
    private fun buildMetadata(achievements: List<Achievement>): AchievementMetadata? {
        return if (achievements.isNotEmpty()) {
            AchievementMetadata(
                achievements
                    .filter { it.ParseError() is AchievementStatus.NoConnectionError }
                    .mapNotNull { it.NetworkError() }
                    .toTypedArray(),
                achievements
                    .mapNotNull { it.JSONException() }
                    .toTypedArray(),
                achievements
                    .filter { it.ParseError() is AchievementStatus.AuthFailureError }
                    .mapNotNull { it.NetworkError() }
                    .toTypedArray()
            )
        } else {
            // An empty list gives null metadata, not three empty arrays.
            null
        }
    }
}
