/*
 * Keeps achievement entries in a local database and reconciles them with a remote service, one
 * profile at a time. updateAchievements writes the chosen entries of the current profile with a
 * new timestamp and the UNLOCKED_AWAIT_SERVER_NOTIFY state, then, when online, runs the
 * companion's clearOtherProfiles. That routine handles the current profile and then each other
 * stored profile. For each one it rewrites the entries that pass two checks to UNLOCKED_NOTIFIED,
 * passes the stored entries to achievementNetwork in batches of ten, and sorts each result into
 * notify, notify-only and delete lists. Those lists are applied to the database before
 * achievementCl is called for each notify entry. loadEntries and entriesFlow read the current
 * profile's entries and fall back to an empty list when there is no profile.
 */
package com.netflix.games.achievements.e

import android.content.Context
import com.netflix.games.achievements.AchievementStatus
import com.netflix.games.achievements.db.AchievementEntry
import com.netflix.games.achievements.valueOf
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Manages the achievement entries of the current profile: keeps them in the
 * database and, unless offline, syncs them and those of the other stored
 * profiles with the network.
 */
class NetworkError(
    private val context: Context,
    private val userAgent: UserAgent?,
    private val databaseManager: com.netflix.games.achievements.db.ParseError,
    private val achievementNetwork: com.netflix.games.achievements.c.NoConnectionError,
    private val achievementCl: com.netflix.games.achievements.b.NetworkError,
) {

    /**
     * Marks the given achievements as unlocked and awaiting server notification,
     * then syncs all stored profiles unless [offline].
     */
    suspend fun updateAchievements(
        ids: List<String>,
        offline: Boolean = valueOf.ParseError.NoConnectionError(context),
    ) {
        // With no profile, newEntries stays null and nothing is written; the profile id is read
        // again later before syncing.
        val profileId = userAgent?.currentProfileGuid
        val newEntries = profileId?.let {
            databaseManager.ParseError(it, ids)?.filter {
                // Only entries whose sendPriority passes this check are changed; the others stay
                // as stored.
                com.netflix.games.achievements.db.NoConnectionError.NetworkError.values(it.sendPriority())
            }?.map {
                // The mask keeps every field except the timestamp and the state.
                it.copy(
                    notificationTimestamp = valueOf.ParseError.ParseError(),
                    state = com.netflix.games.achievements.db.NoConnectionError.UNLOCKED_AWAIT_SERVER_NOTIFY,
                )
            }
        }

        // Null only when there is no profile or the lookup returned null; an empty list is still
        // passed to the write.
        if (newEntries != null) {
            databaseManager.JSONException(newEntries)
        }

        // The local write comes before this check, so an offline call still records the unlock in
        // the database.
        if (offline) return
        // The profile id is read again here rather than reusing profileId, so if there is no
        // profile at this point the sync is skipped.
        userAgent?.currentProfileGuid?.let {
            NoConnectionError.clearOtherProfiles(
                profileId = it,
                database = databaseManager,
                achievementNetwork = achievementNetwork,
                achievementCl = achievementCl
            )
        }
    }

    /**
     * Runs the refresh for the current profile, then returns its entries from
     * the database.
     */
    suspend fun loadEntries(): List<AchievementEntry> =
        userAgent?.currentProfileGuid?.let {
            // The refresh is awaited before the read, so the returned list reflects whatever the
            // refresh stored.
            AuthFailureError.refreshAchievements(it, context, databaseManager, achievementNetwork)
            databaseManager.JSONException(it)
        } ?: emptyList()

    /**
     * Returns the entries of the current profile, or an empty list when there is no profile.
     */
    fun entriesFlow(): Flow<List<AchievementEntry>> {
        val profileId = userAgent?.currentProfileGuid
        return profileId?.let(databaseManager::entriesFlow)
            ?: flowOf(emptyList())
    }

    /**
     * Holds the sync steps as functions that take their dependencies as parameters, so they keep
     * no state of their own; only clearOtherProfiles is public.
     */
    companion object NoConnectionError {

        private suspend fun syncEntries(
            profileId: String,
            database: com.netflix.games.achievements.db.ParseError,
            achievementNetwork: com.netflix.games.achievements.c.NoConnectionError,
            achievementCl: com.netflix.games.achievements.b.NetworkError,
        ) {
            // An empty result ends the sync for this profile before any network call is made.
            val defaultEntries = database.NetworkError(profileId)

            if (defaultEntries.isEmpty()) {
                return
            }

            processBatches(
                profileId,
                defaultEntries,
                database,
                achievementNetwork,
                achievementCl
            )
        }

        private suspend fun processBatches(
            profileId: String,
            defaultEntries: List<AchievementEntry>,
            database: com.netflix.games.achievements.db.ParseError,
            achievementNetwork: com.netflix.games.achievements.c.NoConnectionError,
            achievementCl: com.netflix.games.achievements.b.NetworkError,
        ) {
            // Entries go to the network ten at a time. For example, 23 entries make batches of 10,
            // 10 and 3, and each batch, callbacks included, finishes before the next one starts.
            defaultEntries.chunked(10).forEach { idBatch ->
                val unlockedList = achievementNetwork.AuthFailureError(profileId, idBatch)

                // New lists are made for each batch, so the results of one batch are never applied
                // or notified twice.
                val achievementIdsToNotify = mutableListOf<AchievementEntry>()
                val achievementIdsToNotifyOnly = mutableListOf<AchievementEntry>()
                val achievementIdsToDelete = mutableListOf<AchievementEntry>()
                // An empty network result leaves all three lists empty, so that batch leads to no
                // database write and no callback.
                if (unlockedList.isNotEmpty()) {
                    unlockedList.forEach {
                        AchievementUnlocker.sortResult(
                            it,
                            achievementIdsToNotify,
                            achievementIdsToNotifyOnly,
                            achievementIdsToDelete
                        )
                    }

                    applyChunks(achievementIdsToNotify, achievementIdsToNotifyOnly, achievementIdsToDelete, profileId, database)
                }

                // Runs after applyChunks, so the database lookup in the last argument sees the
                // entries already written for this batch.
                achievementIdsToNotify.forEach {
                    achievementCl.NetworkError(
                        AchievementStatus.OK,
                        it.ParseError(),
                        it.reinitForVppa(),
                        database.JSONException(profileId, listOf(it.ParseError()))
                    )
                }
            }
        }

        /**
         * Each list goes to its own database call, in the order notify, notify-only, delete; an
         * empty list causes no call.
         */
        private suspend fun applyChunks(
            achievementIdsToNotify: List<AchievementEntry>,
            achievementIdsToNotifyOnly: List<AchievementEntry>,
            achievementIdsToDelete: List<AchievementEntry>,
            profileId: String,
            database: com.netflix.games.achievements.db.ParseError,
        ) {
            if (achievementIdsToNotify.isNotEmpty()) {
                database.JSONException(achievementIdsToNotify)
            }

            if (achievementIdsToNotifyOnly.isNotEmpty()) {
                database.NoConnectionError(achievementIdsToNotifyOnly)
            }

            if (achievementIdsToDelete.isNotEmpty()) {
                database.NetworkError(profileId, achievementIdsToDelete)
            }
        }

        suspend fun clearOtherProfiles(
            profileId: String,
            database: com.netflix.games.achievements.db.ParseError,
            achievementNetwork: com.netflix.games.achievements.c.NoConnectionError,
            achievementCl: com.netflix.games.achievements.b.NetworkError,
        ) {
            // The current profile is handled first, then every other stored profile.
            removeStale(profileId, database)
            syncEntries(profileId, database, achievementNetwork, achievementCl)

            // database.ParseError() yields the stored profile ids; the current one is dropped
            // because it was already handled above.
            val otherProfileIds = database.ParseError().filter {
                it != profileId
            }

            // Profiles are processed one after another, so an exception thrown for one profile
            // stops all the profiles after it.
            otherProfileIds.forEach { otherProfileId ->
                NoConnectionError.removeStale(otherProfileId, database)
                NoConnectionError.syncEntries(otherProfileId, database, achievementNetwork, achievementCl)
            }
        }

        /**
         * Runs before syncEntries for the same profile, so the entries it rewrites are already in
         * the store when syncEntries reads it.
         */
        private suspend fun removeStale(profileId: String, database: com.netflix.games.achievements.db.ParseError) {
            val dbEntries = database.NetworkError(profileId)
            if (dbEntries.isEmpty()) {
                return
            }

            val expiredEntries = dbEntries.filter {
                valueOf.ParseError.AuthFailureError(it.Request()) &&
                    valueOf.ParseError.NoConnectionError(it.reinitForVppa())
            }.map {
                // The mask keeps every field except the state.
                it.copy(
                    state = com.netflix.games.achievements.db.NoConnectionError.UNLOCKED_NOTIFIED,
                )
            }

            // The filtered list is written even when no entry passed both checks.
            database.JSONException(expiredEntries)
        }
    }
}
