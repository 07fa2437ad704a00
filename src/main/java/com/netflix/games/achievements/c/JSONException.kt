/*
 * Routes the three achievement operations to fresh AchievementSyncer, AuthFailureError and
 * AchievementRequester objects, one per call. All three share a GraphQL repository, which must
 * first be supplied through NoConnectionError. Until then the field is null, and every operation
 * returns ERROR_PLATFORM_NOT_INITIALIZED results without creating a worker.
 */
package com.netflix.games.achievements.c

import com.netflix.games.achievements.AchievementStatus.ERROR_PLATFORM_NOT_INITIALIZED
import com.netflix.games.achievements.b.NetworkError
import com.netflix.games.achievements.db.AchievementEntry
import com.netflix.nfgsdk.internal.graphql.d.ParseError

internal class JSONException(private val achievementCl: NetworkError) : NoConnectionError {
    /**
     * This field is set by NoConnectionError, and a later call replaces it. Each operation reads
     * it once when it starts.
     */
    private var graphQLRepository: ParseError? = null

    override fun NoConnectionError(graphQLRepository: ParseError) {
        this.graphQLRepository = graphQLRepository
    }

    override suspend fun AuthFailureError(
        profileId: String?,
        achievementsToNotifyOf: List<AchievementEntry>,
    ): List<NoConnectionError.NetworkError> {
        // Copying the mutable property into a local lets it be null-checked and then passed on as
        // non-null. The worker keeps that value for the rest of the call.
        val graphQLRepository =
            graphQLRepository
                ?: return notInitialized(achievementsToNotifyOf)

        return AchievementSyncer(
            profileId,
            achievementsToNotifyOf,
            graphQLRepository,
            achievementCl,
        ).syncAchievements()
    }

    override suspend fun ParseError(
        profileId: String?,
        achievementsToUnlock: List<AchievementEntry>,
    ): List<NoConnectionError.NetworkError> {
        val graphQLRepository =
            graphQLRepository
                ?: return notInitialized(achievementsToUnlock)

        return AuthFailureError(
            profileId = profileId,
            achievementsToUnlock = achievementsToUnlock,
            graphQLRepository = graphQLRepository,
            achievementCl = achievementCl,
        ).unlock()
    }

    /**
     * Listing has no entries to report on, so the uninitialized case returns a Failure with an
     * empty list.
     */
    override suspend fun JSONException(profileId: String?): NoConnectionError.AchievementsResult {
        val graphQLRepository =
            graphQLRepository
                ?: return NoConnectionError.AchievementsResult.Failure(
                    ERROR_PLATFORM_NOT_INITIALIZED,
                    emptyList(),
                )

        return AchievementRequester(
            profileId,
            graphQLRepository,
            achievementCl,
        ).requestAchievements()
    }

    /**
     * Returns one ERROR_PLATFORM_NOT_INITIALIZED result per entry, in input order. Empty input
     * gives an empty list.
     */
    private fun notInitialized(achievements: List<AchievementEntry>): List<NoConnectionError.NetworkError> {
        val errors = mutableListOf<NoConnectionError.NetworkError>()
        achievements.forEach { achievement ->
            errors.add(
                NoConnectionError.NetworkError
                    .JSONException(
                        ERROR_PLATFORM_NOT_INITIALIZED,
                        achievement,
                    ),
            )
        }
        return errors
    }
}
