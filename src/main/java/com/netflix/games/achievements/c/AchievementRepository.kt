/*
 * Defines a contract for loading and submitting achievement entries per profile, plus the sealed
 * result types those calls return. The three suspend calls take a nullable profile id. The load
 * call returns one AchievementsResult for the whole request. The two list calls return a list of
 * NetworkError values instead. Success and NoConnectionError_2 fix their status to OK, while
 * Failure and JSONException take their status from the caller.
 */
package com.netflix.games.achievements.c

import com.netflix.games.achievements.AchievementStatus
import com.netflix.games.achievements.db.AchievementEntry
import com.netflix.nfgsdk.internal.graphql.d.ParseError

interface NoConnectionError {

    fun NoConnectionError(graphQLRepository: ParseError)

    suspend fun JSONException(profileId: String?): AchievementsResult

    /**
     * Takes a list of entries and returns a list of NetworkError, so a caller can get a separate
     * status and entry for each result.
     */
    suspend fun AuthFailureError(profileId: String?, achievementsToNotifyOf: List<AchievementEntry>): List<NetworkError>

    suspend fun ParseError(
        profileId: String?,
        achievementsToUnlock: List<AchievementEntry>,
    ): List<NetworkError>

    /**
     * Both result hierarchies are sealed, so a `when` over their subtypes can be exhaustive
     * without an else branch.
     */
    sealed interface AchievementsResult {

        val status: AchievementStatus
        val achievements: List<AchievementEntry>?

        data class Success(
            override val achievements: List<AchievementEntry>?,
        ) : AchievementsResult {
            override val status: AchievementStatus = AchievementStatus.OK
        }

        // Entries default to null, so a Failure built with only a status carries no achievements.
        data class Failure(
            override val status: AchievementStatus,
            override val achievements: List<AchievementEntry>? = null,
        ) : AchievementsResult
    }

    sealed interface NetworkError {

        val status: AchievementStatus
        val achievement: AchievementEntry?

        /** Short accessors the callers use. */
        fun JSONException() = status
        fun AuthFailureError() = achievement

        data class NoConnectionError_2(
            override val achievement: AchievementEntry,
        ) : NetworkError {
            override val status: AchievementStatus = AchievementStatus.OK
        }

        /**
         * Only the status is required here; the entry and the message both default to null.
         */
        data class JSONException(
            override val status: AchievementStatus,
            override val achievement: AchievementEntry? = null,
            val errorMessage: String? = null,
        ) : NetworkError
    }
}
