/*
 * Fetches a profile's achievements from the graph repository and turns each returned item into an
 * AchievementEntry. requestAchievements returns a Failure at once when no profile is set. It
 * returns ERROR_UNAVAILABLE when the server sends no items, and otherwise a Success with one entry
 * per item. Each server timestamp is converted through valueOf.ParseError.ParseError, which
 * receives achievementCl, the item's NetworkError() value and the listAchievements action. Apollo
 * exceptions are mapped to a network or an internal status, reported through the same
 * achievementCl and returned as a Failure.
 */
package com.netflix.games.achievements.c

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.achievements.AchievementStatus
import com.netflix.games.achievements.b.NetworkError
import com.netflix.games.achievements.c.NoConnectionError.AchievementsResult
import com.netflix.games.achievements.db.AchievementEntry
import com.netflix.games.achievements.db.NoConnectionError
import com.netflix.games.achievements.db.Request
import com.netflix.games.achievements.valueOf
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.d.ParseError
import com.netflix.nfgsdk.internal.graphql.data.AuthFailureError
import com.netflix.nfgsdk.internal.graphql.data.d.addPendingContexts
import com.netflix.nfgsdk.internal.graphql.data.d.resetState

internal class AchievementRequester(
    private val profileId: String?,
    private val graphQLRepository: ParseError,
    private val achievementCl: NetworkError,
) {
    suspend fun requestAchievements(): AchievementsResult {
        // A null profile returns before any network call; past this line profileId is smart-cast
        // to non-null.
        profileId ?: return AchievementsResult.Failure(AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED)

        return try {
            // This call can throw ApolloException, which is caught below; any other exception
            // reaches the caller.
            val response = graphQLRepository.NetworkError(
                AuthFailureError(),
                profileId,
            )

            // A null list or a null wrapper is treated as empty, which leads to ERROR_UNAVAILABLE.
            val achievements = response.c?.ParseError() ?: emptyList()
            if (achievements.isNotEmpty()) {
                // Reading index 0 is only reached after the non-empty check above.
                Log.JSONException("nf_achievements_RequestAchievements", "got achievements from server count: ${achievements.size}, ${achievements[0].AuthFailureError()}")
                val entries = mutableListOf<AchievementEntry>()
                achievements.forEach { achievement ->
                    val achonFragment = achievement.AuthFailureError()
                    val achievementStatus = achonFragment.AuthFailureError().ParseError()
                    // These defaults stay in the entry whenever the branches below do not
                    // overwrite them.
                    var reportTimeSLE: Long = 0L
                    var propagationTimeSLE = 0L
                    var isValidTimestamp = false
                    var isUpcoming = false
                    var isPropagated = false
                    // On this branch isValidTimestamp stays false, and each timestamp is converted
                    // only if the server sent it.
                    if (achievementStatus.NetworkError() == addPendingContexts.JSONException.ParseError().a()) {
                        val reportTime = achievementStatus.JSONException()?.JSONException()
                        if (reportTime != null) {
                            reportTimeSLE = valueOf.ParseError.ParseError(
                                reportTime.toString(),
                                AchievementActionType.listAchievements,
                                achonFragment.NetworkError(),
                                achievementCl,
                            )
                        }

                        val propagationTime = achievementStatus.JSONException()?.NetworkError()
                        if (propagationTime != null) {
                            propagationTimeSLE = valueOf.ParseError.ParseError(
                                propagationTime.toString(),
                                AchievementActionType.listAchievements,
                                achonFragment.NetworkError(),
                                achievementCl,
                            )
                            // isUpcoming is set only when a propagation time is present, so an
                            // item with just a report time keeps it false.
                            isUpcoming = true
                        }
                    } else {
                        // For an item matching neither status, the result is isValidTimestamp
                        // true, isPropagated false, isUpcoming false, with both times left at 0.
                        if (achievementStatus.NetworkError() == resetState.ParseError.AuthFailureError().a()) {
                            // A missing value is read as not propagated.
                            isPropagated = achievementStatus.ParseError()?.NoConnectionError() ?: false
                        }
                        isValidTimestamp = true
                    }

                    // The update time is converted whatever the item's status, and any null along
                    // the chain gives 0L.
                    var updateTimeSLE = achonFragment.ParseError()?.NetworkError()?.ServerError()?.let {
                        valueOf.ParseError.ParseError(
                            it.toString(),
                            AchievementActionType.listAchievements,
                            achonFragment.NetworkError(),
                            achievementCl,
                        )
                    } ?: 0L

                    // The arguments are positional, so their order must match the AchievementEntry
                    // constructor. The three flags are packed in the order isPropagated,
                    // isValidTimestamp, isUpcoming.
                    val achievementEntry = AchievementEntry(
                        profileId,
                        achonFragment.NetworkError(),
                        achonFragment.ParseError()?.NetworkError()?.ParseError(),
                        achonFragment.ParseError()?.NetworkError()?.AuthFailureError(),
                        achonFragment.ParseError()?.NetworkError()?.NoConnectionError(),
                        achonFragment.ParseError()?.NetworkError()?.JSONException()?.toString(),
                        achonFragment.ParseError()?.NetworkError()?.NetworkError()?.toString(),
                        reportTimeSLE,
                        propagationTimeSLE,
                        updateTimeSLE,
                        Request.GOAL_BASED,
                        null,
                        0L,
                        NoConnectionError.NetworkError.NetworkError(
                            isPropagated,
                            isValidTimestamp,
                            isUpcoming,
                        ),
                        0,
                        0,
                    )
                    entries.add(achievementEntry)
                }
                // Entries keep the order in which the server returned the items.
                AchievementsResult.Success(entries)
            } else {
                AchievementsResult.Failure(AchievementStatus.ERROR_UNAVAILABLE)
            }
        } catch (apolloException: ApolloException) {
            // ApolloNetworkException is a subclass of ApolloException, so it is tested first;
            // every other Apollo failure becomes ERROR_INTERNAL.
            val errorStatus = if (apolloException is ApolloNetworkException) {
                AchievementStatus.ERROR_NETWORK
            } else {
                AchievementStatus.ERROR_INTERNAL
            }
            // The error is reported with the listAchievements action and the exception before the
            // Failure is returned.
            achievementCl.NoConnectionError(
                errorStatus,
                AchievementActionType.listAchievements,
                0,
                null,
                apolloException,
            )
            AchievementsResult.Failure(errorStatus)
        }
    }

    companion object
}
