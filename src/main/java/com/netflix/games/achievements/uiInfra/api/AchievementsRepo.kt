package com.netflix.games.achievements.uiInfra.api

import com.netflix.games.achievements.uiInfra.api.models.Achievement
import com.netflix.games.achievements.uiInfra.api.models.AchievementCount

import kotlinx.coroutines.flow.Flow

/**
 * The achievements of the current profile as the screens see them.
 */
interface AchievementsRepo {
    /** Total and unlocked counts. */
    fun AuthFailureError(): Flow<AchievementCount>

    /** Unlocked achievements the player has not been told about yet. */
    fun JSONException(): Flow<List<Achievement>>

    /** Achievements of the types the filter holds. */
    fun NetworkError(filter: NetworkError): Flow<List<Achievement>>

    /** The current list of achievements to tell the player about. */
    suspend fun ParseError(): List<Achievement>

    /** Marks the named achievements as seen by the player. */
    suspend fun ParseError(ids: List<String>)
}
