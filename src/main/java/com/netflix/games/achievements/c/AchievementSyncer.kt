/*
 * Sends one profile's pending achievements to a GraphQL service and turns the reply into one
 * result for each achievement it can match. syncAchievements builds a single request and catches
 * Apollo failures. It then hands the reply to mapResults, which uses findEntry to match each
 * returned item back to a pending entry by name. Failures that hit the whole batch go through
 * toNetworkErrors, which gives every pending entry the same error status.
 */
package com.netflix.games.achievements.c

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.model.game.AchievementActionType.achievementReadReceipt
import com.netflix.games.achievements.AchievementStatus
import com.netflix.games.achievements.AchievementStatus.ERROR_ARCHIVED_ACHIEVEMENT
import com.netflix.games.achievements.AchievementStatus.ERROR_INTERNAL
import com.netflix.games.achievements.AchievementStatus.ERROR_NETWORK
import com.netflix.games.achievements.AchievementStatus.ERROR_UNAVAILABLE
import com.netflix.games.achievements.AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT
import com.netflix.games.achievements.AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED
import com.netflix.games.achievements.b.NetworkError as AchievementCl
import com.netflix.games.achievements.c.NoConnectionError.NetworkError as AchievementResult
import com.netflix.games.achievements.db.AchievementEntry
import com.netflix.games.achievements.db.NoConnectionError.UNLOCKED_NOTIFIED
import com.netflix.games.achievements.valueOf
import com.netflix.mediaclient.b.b.e.a.NetworkError.NORMAL
import com.netflix.nfgsdk.internal.graphql.d.ParseError as GraphQLRepository
import com.netflix.nfgsdk.internal.graphql.data.canSendEvent
import com.netflix.nfgsdk.internal.graphql.data.d.alertSender
import com.netflix.nfgsdk.internal.graphql.data.d.dumpSession
import com.netflix.nfgsdk.internal.graphql.data.d.endSession
import com.netflix.nfgsdk.internal.graphql.data.d.reportOnDiscreteEvent

/**
 * Sends the achievements to notify to the service and maps the returned results
 * back to those achievements.
 */
class AchievementSyncer(
    private val profileGuid: String?,
    private val achievementsToNotify: List<AchievementEntry>,
    private val graphQLRepository: GraphQLRepository,
    private val achievementCl: AchievementCl,
) {

    /**
     * Returns the first entry whose name equals the given one, so duplicate names resolve to the
     * earliest entry; a null name matches nothing because entry names are non-null.
     */
    private fun findEntry(name: String?, entries: List<AchievementEntry>): AchievementEntry? =
        entries.firstOrNull { it.name == name }

    /**
     * Maps the service results to the achievements to notify.
     */
    private fun mapResults(results: List<canSendEvent.ParseError>?): List<AchievementResult> {
        // A null or empty reply leaves nothing to match, so every pending entry is reported as
        // ERROR_UNAVAILABLE; for example, three pending entries give three unavailable results.
        if (results.isNullOrEmpty()) {
            return toNetworkErrors(ERROR_UNAVAILABLE, achievementsToNotify)
        }
        // Each reply item is sorted by its type. Items that fit no case, or that name no pending
        // entry, become null and are dropped, so the result can be shorter than the pending list
        // and pending entries missing from the reply get no result.
        return results.mapNotNull { result ->
            when (result.ParseError()) {
                // The matching entry is marked as notified with the returned timestamp.
                endSession.AuthFailureError.ParseError().a() -> {
                    val displayName = result.NetworkError()?.ParseError()
                    val accepted = result.NetworkError()
                    val entry = findEntry(displayName, achievementsToNotify)
                    // On success the entry is copied with state UNLOCKED_NOTIFIED and a
                    // notification timestamp derived from the returned value, and the pending
                    // entry itself is left unchanged.
                    if (accepted != null && entry != null) {
                        if (entry.name == accepted.ParseError()) {
                            AchievementResult.NoConnectionError_2(
                                entry.copy(
                                    notificationTimestamp = valueOf.ParseError.ParseError(
                                        accepted.JSONException().toString(),
                                        achievementReadReceipt,
                                        entry.name,
                                        achievementCl
                                    ),
                                    state = UNLOCKED_NOTIFIED
                                )
                            )
                        } else {
                            // A name mismatch is reported as ERROR_INTERNAL with an
                            // IllegalStateException naming both sides, and the item is dropped.
                            achievementCl.NoConnectionError(
                                ERROR_INTERNAL,
                                achievementReadReceipt,
                                0,
                                accepted.ParseError(),
                                IllegalStateException("mismatch ${entry.name} of ${accepted.ParseError()} ")
                            )
                            null
                        }
                    } else {
                        // A missing accepted payload or an unmatched name gives no result.
                        null
                    }
                }

                alertSender.NetworkError.NoConnectionError().a() -> {
                    val displayName = result.AuthFailureError()?.AuthFailureError()
                    val message = result.AuthFailureError()?.NetworkError()
                    // The matched entry gets ERROR_UNKNOWN_ACHIEVEMENT along with the returned
                    // message, which may be null.
                    findEntry(displayName, achievementsToNotify)?.let { entry ->
                        AchievementResult.JSONException(
                            ERROR_UNKNOWN_ACHIEVEMENT,
                            entry,
                            message
                        )
                    }
                }

                reportOnDiscreteEvent.NoConnectionError.JSONException().a() -> {
                    val displayName = result.JSONException()?.ParseError()
                    val message = result.JSONException()?.NoConnectionError()
                    // Same shape as the unknown case, but the entry gets
                    // ERROR_ARCHIVED_ACHIEVEMENT.
                    findEntry(displayName, achievementsToNotify)?.let { entry ->
                        AchievementResult.JSONException(
                            ERROR_ARCHIVED_ACHIEVEMENT,
                            entry,
                            message
                        )
                    }
                }

                else -> {
                    null
                }
            }
        }
    }

    /**
     * Gives every entry the same status and message, in list order; an empty list gives an empty
     * result.
     */
    private fun toNetworkErrors(
        status: AchievementStatus,
        entries: List<AchievementEntry>,
        message: String? = null
    ) = entries.map {
        AchievementResult.JSONException(status, it, message)
    }

    suspend fun syncAchievements(): List<AchievementResult> {
        // Without a selected profile no request is sent, and every pending entry fails with
        // ERROR_USER_PROFILE_NOT_SELECTED.
        if (profileGuid == null) {
            return toNetworkErrors(ERROR_USER_PROFILE_NOT_SELECTED, achievementsToNotify)
        }
        // Builds one payload item for each pending entry, keyed by its name, and all of them go
        // out in a single request.
        val dataPayloadInput =
            achievementsToNotify.map { entry ->
                dumpSession(entry.name, valueOf.ParseError.NetworkError())
            }
        val input = canSendEvent(dataPayloadInput)
        val syncAchievementResult = try {
            graphQLRepository.JSONException(
                input,
                NORMAL,
                profileGuid
            )
        } catch (e: ApolloException) {
            // Transport failures map to ERROR_NETWORK and any other Apollo failure maps to
            // ERROR_INTERNAL. The failure is reported together with the pending list as text and
            // then applied to the whole batch. Exceptions that are not ApolloException are not
            // caught here.
            val status = if (e is ApolloNetworkException) {
                ERROR_NETWORK
            } else {
                ERROR_INTERNAL
            }
            achievementCl.NoConnectionError(
                status,
                achievementReadReceipt,
                0,
                achievementsToNotify.toString(),
                e
            )
            return toNetworkErrors(status, achievementsToNotify)
        }

        // Reading and mapping the reply get the same Apollo failure handling, so a failure here
        // also fails the whole batch rather than a single entry.
        return try {
            mapResults(syncAchievementResult.c?.ParseError())
        } catch (e: ApolloException) {
            val status = if (e is ApolloNetworkException) {
                ERROR_NETWORK
            } else {
                ERROR_INTERNAL
            }

            achievementCl.NoConnectionError(
                status,
                achievementReadReceipt,
                0,
                achievementsToNotify.toString(),
                e
            )
            toNetworkErrors(status, achievementsToNotify)
        }
    }
}
