/*
 * Holds one profile's local record of one achievement: texts, icon URLs, timestamps, type, stat
 * threshold, state and retry counts, with short accessors for most fields.
 */
package com.netflix.games.achievements.db

/**
 * Local state of one achievement of a profile.
 */
data class AchievementEntry(
    val profileGuid: String,

    val name: String,

    val title: String?,

    val lockedDescription: String?,

    val unlockedDescription: String?,

    val lockedIconUrl: String?,

    val unlockedIconUrl: String?,

    val unlockTimestamp: Long?,

    val notificationTimestamp: Long?,

    val remoteCreateTimestamp: Long?,

    val achievementType: Request,

    val statName: String?,

    val statThresholdValue: Long,

    val state: NoConnectionError,

    val unlockRetryCount: Int,

    val notifyRetryCount: Int
) {
    /** Short accessors the callers use. */
    fun AuthFailureError() = profileGuid
    fun ParseError() = name
    fun NoConnectionError() = title
    fun NetworkError() = lockedDescription
    fun JSONException() = unlockedDescription
    fun `Request$ResourceLocationType`() = lockedIconUrl
    fun ServerError() = unlockedIconUrl
    fun valueOf() = unlockTimestamp
    /**
     * The syncer updates an entry by copying it with a new notification timestamp and state, so
     * each instance is used as an immutable value.
     */
    fun Request() = notificationTimestamp
    fun values() = remoteCreateTimestamp
    fun sendPriority() = state
    fun EventSender() = unlockRetryCount
    fun reinitForVppa() = notifyRetryCount
}
