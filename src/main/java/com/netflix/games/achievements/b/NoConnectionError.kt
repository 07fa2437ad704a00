/*
 * Turns each achievement callback into exactly one CL discrete event and passes it to
 * Logger.INSTANCE. Every event carries the game play session id, which is read from
 * NetflixPlatformProvider at the moment of the call. Start events carry no status. End, receipt
 * and delivery events carry a status name or a response code. The error path wraps the cause in
 * ErrorDetails. The class holds no fields, so the calls share no state and need no particular
 * order.
 */
package com.netflix.games.achievements.b

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.AchievementDelayedDelivery
import com.netflix.cl.model.event.discrete.game.mobile.AchievementError
import com.netflix.cl.model.event.discrete.game.mobile.AchievementEventEnd
import com.netflix.cl.model.event.discrete.game.mobile.AchievementEventStart
import com.netflix.cl.model.event.discrete.game.mobile.AchievementReadReceipt
import com.netflix.cl.model.event.discrete.game.mobile.AchievementShowNotification
import com.netflix.cl.model.event.discrete.game.mobile.SummarizeAchievementsCache
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.cl.model.game.AchievementDbRecord
import com.netflix.cl.model.game.AchievementMetadata
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.NotificationSource
import com.netflix.games.achievements.Achievement
import com.netflix.games.achievements.AchievementStatus
import com.netflix.games.achievements.db.AchievementEntry
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider

/**
 * Handles logging a mobile achievements discrete event to CL.
 */
internal class NoConnectionError : com.netflix.games.achievements.b.NetworkError {

    /**
     * Opens an unlock event for one achievement. The name goes into a one-element array because
     * the event takes an array of names.
     */
    override fun JSONException(achievementName: String) {
        Logger.INSTANCE.logEvent(
            AchievementEventStart(
                arrayOf(achievementName),
                AchievementActionType.achievementUnlock,
                null,
                null,
                NetflixPlatformProvider.getGamePlaySessionId(),
            ),
        )
    }

    /**
     * Opening the panel is tied to no achievement, so the name array is empty.
     */
    override fun NetworkError() {
        Logger.INSTANCE.logEvent(
            AchievementEventStart(
                arrayOf(),
                AchievementActionType.showAchievementsPanel,
                null,
                null,
                NetflixPlatformProvider.getGamePlaySessionId(),
            ),
        )
    }

    /**
     * Closes an unlock event. The Int sequence number is widened to Long, and the status is
     * reported by its enum name, so a status of ERROR_NETWORK is logged as the string
     * ERROR_NETWORK.
     */
    override fun JSONException(
        status: AchievementStatus,
        achievementName: String,
        sequenceNumber: Int,
        userAllowsNotifications: Boolean,
        metadata: AchievementMetadata?,
    ) {
        Logger.INSTANCE.logEvent(
            AchievementEventEnd(
                userAllowsNotifications,
                sequenceNumber.toLong(),
                status.name,
                arrayOf(achievementName),
                AchievementActionType.achievementUnlock,
                metadata,
                null,
                NetflixPlatformProvider.getGamePlaySessionId(),
            ),
        )
    }

    override fun ParseError() {
        Logger.INSTANCE.logEvent(
            AchievementEventStart(
                arrayOf(),
                AchievementActionType.listAchievements,
                null,
                null,
                NetflixPlatformProvider.getGamePlaySessionId(),
            ),
        )
    }

    /**
     * A list result has no sequence number, so 0L is sent. A null list stays null through the safe
     * calls instead of becoming an empty array, while an empty list gives an empty array.
     */
    override fun JSONException(
        status: AchievementStatus,
        achievements: List<Achievement>?,
        userAllowsNotifications: Boolean,
        metadata: AchievementMetadata?,
    ) {
        Logger.INSTANCE.logEvent(
            AchievementEventEnd(
                userAllowsNotifications,
                0L,
                status.name,
                achievements?.map { achievement -> achievement.name }?.toTypedArray(),
                AchievementActionType.listAchievements,
                metadata,
                null,
                NetflixPlatformProvider.getGamePlaySessionId(),
            ),
        )
    }

    /**
     * Records where the notification came from and the names it covered, copied into an array.
     */
    override fun NetworkError(
        notificationSource: NotificationSource,
        achievements: List<String>,
        metadata: AchievementMetadata?,
    ) {
        Logger.INSTANCE.logEvent(
            AchievementShowNotification(
                notificationSource,
                achievements.toTypedArray(),
                AchievementActionType.showAchievementNotification,
                metadata,
                null,
                NetflixPlatformProvider.getGamePlaySessionId(),
            ),
        )
    }

    override fun NoConnectionError(
        status: AchievementStatus,
        action: AchievementActionType,
        extraId: Int,
        data: String?,
        throwable: Throwable,
    ) {
        // data becomes an array of zero or one elements, because arrayOf(null).filterNotNull() is
        // empty. ErrorDetails reports the status both as its name and as status.value in text
        // form. The cause is rewrapped in an Exception whose message falls back to status.name
        // when the throwable has none, so that message is never null.
        Logger.INSTANCE.logEvent(
            AchievementError(
                action,
                0L,
                status.name,
                arrayOf(data).filterNotNull().toTypedArray(),
                0L,
                null,
                null,
                ErrorType.achievementsApi,
                ErrorDetails(
                    status.name,
                    status.value.toString(),
                    null,
                    Log.NoConnectionError(Exception(throwable.message ?: status.name, throwable)),
                    null,
                ),
                NetflixPlatformProvider.getGamePlaySessionId(),
            ),
        )
    }

    /**
     * Read receipts fill the same fields as an unlock end event: the widened sequence number, the
     * status name and a single achievement name.
     */
    override fun NetworkError(
        status: AchievementStatus,
        achievementName: String,
        sequenceNumber: Int,
        metadata: AchievementMetadata?,
    ) {
        Logger.INSTANCE.logEvent(
            AchievementReadReceipt(
                sequenceNumber.toLong(),
                status.name,
                arrayOf(achievementName),
                AchievementActionType.achievementReadReceipt,
                metadata,
                null,
                NetflixPlatformProvider.getGamePlaySessionId(),
            ),
        )
    }

    /**
     * The caller's responseCode string is passed through as given, and the action is always
     * achievementUnlock.
     */
    override fun JSONException(
        sequenceNumber: Int,
        responseCode: String,
        achievements: List<String>,
        metadata: AchievementMetadata?,
    ) {
        Logger.INSTANCE.logEvent(
            AchievementDelayedDelivery(
                sequenceNumber.toLong(),
                responseCode,
                achievements.toTypedArray(),
                AchievementActionType.achievementUnlock,
                metadata,
                null,
                NetflixPlatformProvider.getGamePlaySessionId(),
            ),
        )
    }

    /**
     * Produces one AchievementDbRecord per entry, in list order. Nullable numeric fields on the
     * entry default to 0L, so a missing value and a real zero give the same record. An empty list
     * still logs one event, with an empty record array.
     */
    override fun JSONException(achievementEntries: List<AchievementEntry>) {
        // maps the stored entry state to the values reported in the record
        val states = com.netflix.games.achievements.db.NoConnectionError.NetworkError
        // Each of the four states lookups is given the entry's sendPriority(). Their results are
        // interleaved with the entry's own fields in the order the record constructor takes them.
        val records =
            achievementEntries.map { achievement ->
                AchievementDbRecord(
                    states.`Request$ResourceLocationType`(achievement.sendPriority()),
                    achievement.values()?.toLong() ?: 0L,
                    achievement.AuthFailureError(),
                    achievement.Request()?.toLong() ?: 0L,
                    states.NetworkError(achievement.sendPriority()),
                    achievement.valueOf()?.toLong() ?: 0L,
                    states.JSONException(achievement.sendPriority()),
                    achievement.ParseError(),
                    states.valueOf(achievement.sendPriority()),
                )
            }
        Logger.INSTANCE.logEvent(
            SummarizeAchievementsCache(
                records.toTypedArray(),
                NetflixPlatformProvider.getGamePlaySessionId(),
            ),
        )
    }
}
