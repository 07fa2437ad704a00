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
)
