/*
 * Sends one batch unlock request for a list of stored achievement entries and turns the reply into
 * per-entry results. unlock first checks for a profile, builds one request item per entry and
 * calls the GraphQL repository once. toNetworkErrors then matches each reply item back to an entry
 * by its ParseError() value. Failures at any stage are logged through achievementCl before results
 * are returned.
 */
package com.netflix.games.achievements.c

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.achievements.AchievementStatus
import com.netflix.games.achievements.AchievementStatus.ERROR_ARCHIVED_ACHIEVEMENT
import com.netflix.games.achievements.AchievementStatus.ERROR_INTERNAL
import com.netflix.games.achievements.AchievementStatus.ERROR_NETWORK
import com.netflix.games.achievements.AchievementStatus.ERROR_UNAVAILABLE
import com.netflix.games.achievements.AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT
import com.netflix.games.achievements.AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED
import com.netflix.games.achievements.b.NetworkError
import com.netflix.games.achievements.db.AchievementEntry
import com.netflix.games.achievements.valueOf
import com.netflix.mediaclient.b.b.e.a.NetworkError.NORMAL
import com.netflix.nfgsdk.internal.graphql.d.ParseError
import com.netflix.nfgsdk.internal.graphql.data.d.alertSender
import com.netflix.nfgsdk.internal.graphql.data.d.dumpEvent
import com.netflix.nfgsdk.internal.graphql.data.d.flush
import com.netflix.nfgsdk.internal.graphql.data.d.flushPriorityEvent
import com.netflix.nfgsdk.internal.graphql.data.dumpSession

internal class AuthFailureError(
    private val profileId: String?,
    private val achievementsToUnlock: List<AchievementEntry>,
    private val graphQLRepository: ParseError,
    private val achievementCl: NetworkError,
) {

    suspend fun unlock(): List<NoConnectionError.NetworkError> {
        val profileId = profileId
        // Without a profile no request is sent. Every entry gets ERROR_USER_PROFILE_NOT_SELECTED,
        // so three entries give three such results.
        if (profileId == null) {
            return errorsFor(achievementsToUnlock, ERROR_USER_PROFILE_NOT_SELECTED)
        }

        val unlocks = mutableListOf<flushPriorityEvent>()
        // Adds one request item per entry, in list order. Each item is keyed by the entry's
        // ParseError() value, which toNetworkErrors later uses to find the entry again.
        achievementsToUnlock.forEach {
            unlocks.add(
                flushPriorityEvent(
                    it.ParseError(),
                    valueOf.ParseError.NetworkError(),
                ),
            )
        }

        val unlockAchievementsMobile =
            try {
                graphQLRepository.JSONException(
                    dumpSession(unlocks),
                    NORMAL,
                    profileId,
                )
            } catch (t: ApolloException) {
                // The logged status keeps the distinction: ApolloNetworkException is logged as
                // ERROR_NETWORK and any other ApolloException as ERROR_INTERNAL. Exceptions of
                // other types are not caught here.
                val status =
                    when (t) {
                        is ApolloNetworkException -> ERROR_NETWORK
                        else -> ERROR_INTERNAL
                    }
                // data is the toString() of the whole entry list, so one error event describes the
                // entire batch.
                achievementCl.NoConnectionError(
                    status = status,
                    action = AchievementActionType.achievementUnlock,
                    extraId = 0,
                    data = achievementsToUnlock.toString(),
                    throwable = t,
                )
                // network failures are only distinguished in the log, callers get ERROR_INTERNAL
                return errorsFor(achievementsToUnlock, ERROR_INTERNAL)
            }

        // Reading and converting the response sits in its own try. An ApolloException raised at
        // this stage is logged and reported the same way as a failed request.
        try {
            val data = unlockAchievementsMobile.c

            // When data is null the receiver list is null, which toNetworkErrors handles like an
            // empty reply.
            return data?.AuthFailureError().toNetworkErrors()
        } catch (e: ApolloException) {
            val status =
                when (e) {
                    is ApolloNetworkException -> ERROR_NETWORK
                    else -> ERROR_INTERNAL
                }
            achievementCl.NoConnectionError(
                status = status,
                action = AchievementActionType.achievementUnlock,
                extraId = 0,
                data = achievementsToUnlock.toString(),
                throwable = e,
            )
            return errorsFor(achievementsToUnlock, ERROR_INTERNAL)
        }
    }

    /**
     * Items of an unrecognised type, and items whose name matches no entry, are dropped. The
     * result can therefore be shorter than achievementsToUnlock, and an entry with no matching
     * item gets no result at all.
     */
    private fun List<dumpSession.NoConnectionError>?.toNetworkErrors(): List<NoConnectionError.NetworkError> {
        // An empty or missing reply confirms nothing, so every entry is reported as
        // ERROR_UNAVAILABLE.
        if (this.isNullOrEmpty()) {
            return errorsFor(achievementsToUnlock, ERROR_UNAVAILABLE)
        }

        return mapNotNull { achievementUnlockResult ->
            val typeName = achievementUnlockResult.NetworkError()
            // The three branches handle a success, an unknown achievement and an archived
            // achievement. Any other typeName maps to null and is dropped.
            when (typeName) {
                flush.NoConnectionError.NetworkError().a() -> {
                    val successResult = achievementUnlockResult.ParseError()

                    val achievement = findEntry(
                        successResult?.ParseError(), achievementsToUnlock
                    )
                    if (successResult == null || achievement == null) {
                        // no success result or no matching entry, nothing to do
                        null
                    } else if (achievement.ParseError() !=
                        successResult.ParseError()
                    ) {
                        // check that the result belongs to the matched entry
                        val illegalStateException =
                            IllegalStateException("mismatch ${achievement.ParseError()} of ${successResult.ParseError()} ")
                        achievementCl.NoConnectionError(
                            status = ERROR_INTERNAL,
                            action = AchievementActionType.achievementUnlock,
                            extraId = 0,
                            data = successResult.ParseError(),
                            throwable = illegalStateException,
                        )
                        null
                    } else {
                        // Returns a copy of the entry with state UNLOCKED_NOTIFY_USER and a new
                        // unlockTimestamp. The timestamp comes from valueOf.ParseError.ParseError,
                        // which is given the reply's NoConnectionError() as text, the action, the
                        // entry's ParseError() value and achievementCl.
                        NoConnectionError.NetworkError.NoConnectionError_2(
                            achievement.copy(
                                unlockTimestamp = valueOf.ParseError.ParseError(
                                    successResult.NoConnectionError().toString(),
                                    AchievementActionType.achievementUnlock,
                                    achievement.ParseError(),
                                    achievementCl,
                                ),
                                state = com.netflix.games.achievements.db.NoConnectionError.UNLOCKED_NOTIFY_USER,
                            ),
                        )
                    }
                }

                alertSender.NetworkError.NoConnectionError().a() -> {
                    val failure = achievementUnlockResult.AuthFailureError()
                    // The failure is tied to its entry by name and carries the failure's message.
                    // When findEntry returns null, return@mapNotNull drops this item.
                    NoConnectionError.NetworkError.JSONException(
                        ERROR_UNKNOWN_ACHIEVEMENT,
                        findEntry(failure?.ParseError(), achievementsToUnlock) ?: return@mapNotNull null,
                        failure?.NoConnectionError(),
                    )
                }

                dumpEvent.NoConnectionError.AuthFailureError().a() -> {
                    val failure = achievementUnlockResult.onNGPAchievement_ArchivedAchievementError
                    // Matches by achievementName in the same way and reports
                    // ERROR_ARCHIVED_ACHIEVEMENT.
                    NoConnectionError.NetworkError.JSONException(
                        ERROR_ARCHIVED_ACHIEVEMENT,
                        findEntry(failure?.achievementName, achievementsToUnlock) ?: return@mapNotNull null,
                        failure?.message,
                    )
                }

                else -> {
                    null
                }
            }
        }
    }

    companion object {
        /**
         * Returns the first entry whose ParseError() equals unlockId, or null when none does. With
         * duplicate values, later entries are never matched.
         */
        private fun findEntry(
            unlockId: String?,
            achievements: List<AchievementEntry>,
        ): AchievementEntry? = achievements.firstOrNull { it.ParseError() == unlockId }

        /**
         * Gives every entry the same status and message, and the message is null unless passed. An
         * empty list yields an empty result.
         */
        private fun errorsFor(
            achievements: List<AchievementEntry>,
            achievementStatus: AchievementStatus,
            message: String? = null,
        ): List<NoConnectionError.NetworkError> =
            achievements.map { NoConnectionError.NetworkError.JSONException(achievementStatus, it, message) }
    }
}
