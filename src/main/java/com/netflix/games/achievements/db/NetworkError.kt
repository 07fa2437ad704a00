package com.netflix.games.achievements.db

import kotlinx.coroutines.flow.Flow

/**
 * Entries are looked up by game id and achievement id.
 */
interface NetworkError {

    suspend fun fetchAchievement(gameId: String, achievementId: String) : AchievementEntry?

    suspend fun saveAchievements(vararg achievementsArray : AchievementEntry)

    // Where a stored entry has another state, the higher state wins and the larger retry counts are kept.
    suspend  fun mergeAchievements(achievementsArray : Array<AchievementEntry>){
       // Each incoming entry is checked against its stored copy one at a time, and all lookups
       // finish before anything is saved.
       val updated = achievementsArray.map { achievement ->
           val buffered = fetchAchievement(achievement.AuthFailureError(), achievement.ParseError())
           if (buffered != null && buffered.sendPriority() != achievement.sendPriority()) {
               // The priorities differ here, so >= picks the incoming entry only when its priority
               // is higher.
               val mergedState = if (achievement.sendPriority() >= buffered.sendPriority()) achievement else buffered
               // Example: incoming counts 1 and 4 with stored 3 and 2 give 3 and 4, so no retry
               // count goes down.
               val maxAwaitNotify = maxOf(achievement.EventSender(), buffered.EventSender())
               val maxAwaitUnlock = maxOf(achievement.reinitForVppa(), buffered.reinitForVppa())
               mergedState.copy(
                   awaitServerNotifyRetryCount = maxAwaitNotify,
                   awaitServerUnlockRetryCount = maxAwaitUnlock
               )
           } else {
               // With no stored entry or equal priority, the incoming entry is saved unchanged,
               // retry counts included.
               achievement
           }
       }.toTypedArray()
       // All entries are saved in one call. An empty array still calls saveAchievements with no
       // entries.
       saveAchievements(*updated)
    }

    suspend fun getAchievements(gameId: String) : List<AchievementEntry>

    suspend fun getAchievementIds(): List<String>

    suspend fun getNotifyAchievements(gameId: String, status: Int = NoConnectionError.UNLOCKED_NOTIFY_USER.code) : List<AchievementEntry>

    fun getNotifyAchievementsFlow(gameId: String, status: Int = NoConnectionError.UNLOCKED_NOTIFY_USER.code): Flow<List<AchievementEntry>>

    suspend fun getAchievementsAwaitingServerNotify(gameId: String, status: Int = NoConnectionError.UNLOCKED_AWAIT_SERVER_NOTIFY.code) : List<AchievementEntry>

    suspend fun getAchievementsAwaitingServerUnlock(gameId: String, status: Int = NoConnectionError.LOCKED_AWAIT_SERVER_UNLOCK.code) : List<AchievementEntry>

    fun getAchievementsFlow(gameId: String,
                            requestedStatuses: List<Int>,
                            notifyUserStatus: List<Int> = NoConnectionError.unlockedStates(),
                            lockedStatus: List<Int> = NoConnectionError.lockedAwaitingUnlockStates(),
                            lockedHiddenStatus: List<Int> = NoConnectionError.hiddenStates(),
                            unlockedAwaitingServerNotify: List<Int> = NoConnectionError.lockedStates() ): Flow<List<AchievementEntry>>

    fun countUnlockAchievementsFlow(gameId: String, status: List<Int> = NoConnectionError.unlockedStates()): Flow<Int>

    fun countNotifyAchievementsFlow(gameId: String): Flow<Int>

    suspend fun getAchievementsByIds(gameId: String,ids: List<String>): List<AchievementEntry>

    suspend fun incrementAwaitUnlockRetryCount(
        gameId: String,
        achievementsIds: List<AchievementEntry>,
        status: Int = NoConnectionError.LOCKED_AWAIT_SERVER_UNLOCK.code
    ) {
        // One retryUnlock per entry, in list order, always with the passed gameId. An empty list
        // does nothing.
        achievementsIds.forEach { achievement ->
            retryUnlock(gameId, achievement.ParseError(), status)
        }
    }

    suspend fun retryUnlock(gameId: String,achievementId: String,status: Int)

    suspend fun retryNotify(gameId: String,achievementId: String,status: Int)

    suspend fun incrementAwaitNotifyRetryCount(
        gameId: String,
        achievementIds: List<AchievementEntry>,
        status: Int = NoConnectionError.UNLOCKED_AWAIT_SERVER_NOTIFY.code
    ) {
        achievementIds.forEach { achievement ->
            retryNotify(gameId, achievement.ParseError(), status)
        }
    }

    suspend fun getRetryCount(gameId: String,achievementId: String) : Int

    suspend fun  isSyncPending() : Boolean
}
