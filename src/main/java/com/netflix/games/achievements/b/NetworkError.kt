/*
 * Declares the callbacks that achievement code uses to record analytics events for unlocks, list
 * and panel requests, notifications, read receipts, delayed deliveries, errors and cache
 * summaries. Most names are shared by several overloads, so only the parameter list decides which
 * event is recorded. The implementation in NoConnectionError.kt writes each call to the CL logger.
 */
package com.netflix.games.achievements.b

import com.netflix.cl.model.game.AchievementActionType
import com.netflix.cl.model.game.AchievementMetadata
import com.netflix.cl.model.game.NotificationSource
import com.netflix.games.achievements.Achievement
import com.netflix.games.achievements.AchievementStatus
import com.netflix.games.achievements.db.AchievementEntry

interface NetworkError {
    fun NoConnectionError(
        status: AchievementStatus,
        action: AchievementActionType,
        extraId: Int,
        data: String?,
        throwable: Throwable,
    )

    fun JSONException(achievementName: String)

    /**
     * The null defaults on metadata are declared here. Callers that omit metadata get these
     * defaults, and an overriding function cannot declare its own.
     */
    fun JSONException(
        status: AchievementStatus,
        achievementName: String,
        sequenceNumber: Int,
        userAllowsNotifications: Boolean,
        metadata: AchievementMetadata? = null,
    )

    fun JSONException(
        sequenceNumber: Int,
        responseCode: String,
        achievements: List<String>,
        metadata: AchievementMetadata?,
    )

    fun ParseError()

    fun JSONException(
        status: AchievementStatus,
        achievements: List<Achievement>?,
        userAllowsNotifications: Boolean,
        metadata: AchievementMetadata? = null,
    )

    /**
     * In the shown implementation, this argument-less overload logs the start of a
     * showAchievementsPanel action.
     */
    fun NetworkError()

    fun NetworkError(
        notificationSource: NotificationSource,
        achievements: List<String>,
        metadata: AchievementMetadata?,
    )

    fun NetworkError(
        status: AchievementStatus,
        achievementName: String,
        sequenceNumber: Int,
        metadata: AchievementMetadata?,
    )

    fun JSONException(achievementEntries: List<AchievementEntry>)
}
