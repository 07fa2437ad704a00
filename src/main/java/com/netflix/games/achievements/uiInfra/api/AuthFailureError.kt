package com.netflix.games.achievements.uiInfra.api

import com.netflix.games.achievements.db.AchievementEntry
import com.netflix.games.achievements.uiInfra.api.models.AchievementCount

import kotlinx.coroutines.flow.Flow

/**
 * Source of the stored achievement entries behind [AchievementsRepo].
 */
interface AuthFailureError {
    /** Entries to tell the player about. */
    suspend fun ParseError(): List<AchievementEntry>

    /** Entries to tell the player about, as they change. */
    fun AuthFailureError(): Flow<List<AchievementEntry>>

    /** Total and unlocked counts. */
    fun JSONException(): Flow<AchievementCount>

    /** Entries of the types the filter holds. */
    fun AuthFailureError(filter: NetworkError): Flow<List<AchievementEntry>>

    /** Marks the named achievements as seen by the player. */
    suspend fun JSONException(id: List<String>)
}
