package com.netflix.games.achievements.c

import com.netflix.games.achievements.AchievementStatus
import com.netflix.games.achievements.db.AchievementEntry
import com.netflix.nfgsdk.internal.graphql.d.ParseError

internal interface AchievementRepository {

    fun setGraphQLRepository(repository: ParseError?)

    suspend fun requestAchievements(profileId: String): AchievementsResult

    suspend fun syncAchievements(profileId: String, achievements: List<AchievementEntry>): List<AchievementResult>

    suspend fun updateAchievements(
        profileId: String,
        achievements: List<AchievementEntry>,
    ): List<AchievementResult>

    /**
     * This is the outcome of a list request, and status and achievements can be read without
     * checking the subtype.
     */
    sealed interface AchievementsResult {

        val status: AchievementStatus
        val achievements: List<AchievementEntry>?

        data class Success(
            override val achievements: List<AchievementEntry>?,
        ) : AchievementsResult {
            // Status is fixed rather than passed in, so a Success always reports OK.
            override val status: AchievementStatus = AchievementStatus.OK
        }

        // A Failure carries no entries unless the caller supplies them.
        data class Failure(
            override val status: AchievementStatus,
            override val achievements: List<AchievementEntry>? = null,
        ) : AchievementsResult
    }

    sealed interface AchievementResult {

        val status: AchievementStatus
        val achievement: AchievementEntry?

        data class Success(
            override val achievement: AchievementEntry,
        ) : AchievementResult {
            override val status: AchievementStatus = AchievementStatus.OK
        }

        /**
         * A Failure may still carry the affected entry and a message, while a Success always holds
         * a non-null entry.
         */
        data class Failure(
            override val status: AchievementStatus,
            override val achievement: AchievementEntry? = null,
            val errorMessage: String? = null,
        ) : AchievementResult
    }
}
