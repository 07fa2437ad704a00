/*
 * Unlocks achievements for the current user profile, either against the local store alone or
 * through the server, and its companion resends pending unlocks in batches. A call to unlock needs
 * a selected profile first. It then takes the offline path, which only rewrites stored entries, or
 * the online path. The online path may fill the store from the server, writes the entry as
 * awaiting the server, sends it and stores what comes back. Both paths read the profile id before
 * their work and report a profile switch if it changed by the end. The companion's unlockEntries
 * resets timed-out entries, then sends awaiting entries per profile at most 10 per request, sorts
 * each reply by status, writes the groups back and reports OK and unknown outcomes to a callback.
 */
package com.netflix.games.achievements.e

import android.content.Context
import android.os.SystemClock

import com.netflix.games.achievements.Achievement
import com.netflix.games.achievements.AchievementStatus.ERROR_ARCHIVED_ACHIEVEMENT
import com.netflix.games.achievements.AchievementStatus.ERROR_INTERNAL
import com.netflix.games.achievements.AchievementStatus.ERROR_INTERRUPTED_BY_PROFILE_SWITCH
import com.netflix.games.achievements.AchievementStatus.ERROR_TIMED_OUT
import com.netflix.games.achievements.AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT
import com.netflix.games.achievements.AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED
import com.netflix.games.achievements.AchievementStatus.OK
import com.netflix.games.achievements.AchievementService.AchievementItem as AchievementImpl
import com.netflix.games.achievements.UnlockAchievementResult
import com.netflix.games.achievements.c.NoConnectionError
import com.netflix.games.achievements.db.AchievementEntry
import com.netflix.games.achievements.db.NoConnectionError as AchievementState
import com.netflix.games.achievements.db.NoConnectionError.LOCKED
import com.netflix.games.achievements.db.NoConnectionError.LOCKED_AWAIT_SERVER_UNLOCK
import com.netflix.games.achievements.db.ParseError
import com.netflix.games.achievements.valueOf
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent

import kotlinx.coroutines.flow.first

/**
 * The store and network objects are shared by both unlock paths, while the companion takes them as
 * parameters, so it runs without an instance of this class.
 */
class AchievementUnlocker(
    private val context: Context,
    private val userAgent: UserAgent,
    private val databaseManager: ParseError,
    private val achievementNetwork: NoConnectionError
) {

    /**
     * A missing profile id ends in ERROR_USER_PROFILE_NOT_SELECTED before either path runs;
     * otherwise the offline flag alone picks the path.
     */
    suspend fun unlock(name: String, offline: Boolean): UnlockAchievementResult {
        val profileGuid = userAgent.getCurrentProfileGuid(
        ) ?: return UnlockAchievementResult.Failure(
            ERROR_USER_PROFILE_NOT_SELECTED,
            createAchievement(name)
        )
        return if (offline) {
            unlockOffline(profileGuid, name)
        } else {
            unlockOnline(name, profileGuid)
        }
    }

    private suspend fun unlockOnline(name: String, profileGuid: String): UnlockAchievementResult {
        // Captured before any suspending store or network call, so the check near the end can tell
        // whether the active profile changed while this path was working.
        val guid = userAgent.getCurrentProfileGuid()

        // The profile's achievements are fetched from the server first when none are stored, so
        // the read below finds the entry.
        loadAchievementsIfNoneStored(profileGuid)
        val achievements = databaseManager.ParseError(profileGuid, listOf(name))

        // Only the first entry of the lookup is used. An empty result means the name is not stored
        // for this profile even after the load above, and ends in ERROR_UNKNOWN_ACHIEVEMENT.
        val achievement = achievements.firstOrNull()
        if (achievement == null) {
            return UnlockAchievementResult.Failure(
                ERROR_UNKNOWN_ACHIEVEMENT,
                createAchievement(name)
            )
        }

        val state = achievement.sendPriority()
        // When the state passes this check the call returns success at once with the stored entry,
        // making no store write and no network call.
        if (AchievementState.NoConnectionError(state)) {
            return UnlockAchievementResult.Success(
                AchievementImpl(
                    achievement.ParseError(),
                    AchievementState.NetworkError(state)
                )
            )
        }

        // Entries passing valueOf keep their stored fields; all others become
        // LOCKED_AWAIT_SERVER_UNLOCK with no timestamp. That entry is saved before the request, so
        // the store already shows the pending unlock while the request is in flight.
        val lockedAchievement = if (AchievementState.valueOf(state)) {
            achievement
        } else {
            achievement.copy(unlockTimestamp = null, state = LOCKED_AWAIT_SERVER_UNLOCK)
        }

        databaseManager.ParseError(lockedAchievement)

        // The request carries this one entry, and unlockAchievement reads only the first result of
        // the reply.
        val results = achievementNetwork.ParseError(profileGuid, listOf(lockedAchievement))
        val result = unlockAchievement(
            results,
            profileGuid,
            lockedAchievement
        )

        // The active profile may have changed while the unlock was in progress.
        if (userAgent.currentProfileGuid != guid) {
            // Store writes made above stay in place; only the returned result changes to the
            // interruption error.
            return UnlockAchievementResult.Failure(
                ERROR_INTERRUPTED_BY_PROFILE_SWITCH,
                createAchievement(name)
            )
        }

        return result
    }

    private suspend fun unlockOffline(profileGuid: String, name: String): UnlockAchievementResult {
        Log.JSONException("nf_achievement_unlock", "unlockOffline $name")
        val guid = userAgent.getCurrentProfileGuid()
        // When this check on the store is false, the offline path reports
        // ERROR_UNKNOWN_ACHIEVEMENT without reading any entry.
        if (!databaseManager.AuthFailureError()) {
            return UnlockAchievementResult.Failure(
                ERROR_UNKNOWN_ACHIEVEMENT,
                createAchievement(name)
            )
        }

        val achievementList = databaseManager.ParseError(profileGuid, listOf(name))
        if (achievementList.isEmpty()) {
            return UnlockAchievementResult.Failure(
                ERROR_UNKNOWN_ACHIEVEMENT,
                createAchievement(name)
            )
        }

        // Only entries whose state passes AuthFailureError are changed. Each becomes
        // LOCKED_AWAIT_SERVER_UNLOCK with a timestamp from valueOf.ParseError.ParseError(), and
        // the batch is written in one call. Entries failing the filter are neither written nor
        // restamped.
        val pendingEntries = achievementList.filter { AchievementState.AuthFailureError(it.sendPriority()) }
        val lockedAchievements = pendingEntries.map { entry ->
            entry.copy(unlockTimestamp = valueOf.ParseError.ParseError(), state = LOCKED_AWAIT_SERVER_UNLOCK)
        }

        // Without entries to update, the stored entry is reported as it is.
        val entryList = if (lockedAchievements.isEmpty()) achievementList else {
            databaseManager.JSONException(lockedAchievements)
            lockedAchievements
        }

        // first() cannot fail here: achievementList was checked non-empty, and lockedAchievements
        // is only chosen when it is non-empty.
        val result = UnlockAchievementResult.Success(
            AchievementImpl(
                entryList.first().ParseError(),
                AchievementState.NetworkError(entryList.first().sendPriority())
            )
        )

        // As on the online path, entries already written are kept when the profile changed; only
        // the result becomes the interruption error.
        if (userAgent.currentProfileGuid != guid) {
            return UnlockAchievementResult.Failure(
                ERROR_INTERRUPTED_BY_PROFILE_SWITCH,
                createAchievement(name)
            )
        }

        return result
    }

    private suspend fun loadAchievementsIfNoneStored(currentProfileGuid: String) {
        // Takes only the first value of the count flow. Any positive count skips the refresh, so a
        // profile with even one stored entry is not refreshed here.
        val count = databaseManager.AuthFailureError(currentProfileGuid).first()
        if (count > 0) {
            return
        }

        AuthFailureError.refreshAchievements(
            currentProfileGuid,
            context,
            databaseManager,
            achievementNetwork
        )
    }

    /**
     * Maps the server reply for a single entry to a result. An empty reply gives
     * ERROR_UNKNOWN_ACHIEVEMENT and writes nothing.
     */
    private suspend fun unlockAchievement(
        results: List<NoConnectionError.NetworkError>,
        currentProfileGuid: String,
        lockedAchievement: AchievementEntry
    ) = if (results.isEmpty()) {
        UnlockAchievementResult.Failure(ERROR_UNKNOWN_ACHIEVEMENT,
            createAchievement(lockedAchievement.ParseError()))
    } else {
        val result = results.first()

        // An OK status with an entry saves that entry, calls logEntries for the profile and
        // returns it as success. An OK status without an entry is returned as a failure whose
        // status is OK.
        if (result.JSONException() == OK) {
            val newAchievement = result.AuthFailureError()
            if (newAchievement != null) {
                databaseManager.ParseError(newAchievement)
                databaseManager.logEntries(currentProfileGuid)
                UnlockAchievementResult.Success(
                    AchievementImpl(
                        newAchievement.ParseError(),
                        AchievementState.NetworkError(newAchievement.sendPriority())
                    )
                )
            } else {
                UnlockAchievementResult.Failure(
                    result.JSONException(),
                    createAchievement(lockedAchievement.ParseError())
                )
            }
        } else {

            // For unknown or archived achievements, the entry name from the reply is passed to the
            // store with the profile id, and nothing is written when the reply has no entry. Any
            // other error status stores the entry as LOCKED with a timestamp from
            // valueOf.ParseError.ParseError(), replacing the awaiting state written before the
            // request.
            if (result.JSONException() == ERROR_UNKNOWN_ACHIEVEMENT || result.JSONException() == ERROR_ARCHIVED_ACHIEVEMENT) {
                val updated = result.AuthFailureError()
                if (updated != null) {
                    databaseManager.ParseError(currentProfileGuid, updated.ParseError())
                }
            } else {
                databaseManager.ParseError(
                    lockedAchievement.copy(unlockTimestamp = valueOf.ParseError.ParseError(), state = LOCKED)
                )
            }

            // Every non-OK status ends here, and the failure carries the server's own status.
            UnlockAchievementResult.Failure(
                result.JSONException(),
                createAchievement(lockedAchievement.ParseError())
            )
        }
    }

    companion object {
        /**
         * Used for every failure result in this class. It carries only the requested name and the
         * flag true, not stored data.
         */
        fun createAchievement(name: String): Achievement = AchievementImpl(
            name,
            true
        )

        /**
         * For each profile, timed-out entries are reset before the awaiting entries are read and
         * sent. The given profile is handled first, then every other profile id returned by
         * error.ParseError().
         */
        suspend fun unlockEntries(
            profileId: String,
            error: ParseError,
            achievementNetwork: NoConnectionError,
            callback: com.netflix.games.achievements.b.NetworkError
        ) {
            sendTimedOutEvents(profileId, error, callback)
            sendAwaitUnlockEventsOfProfile(profileId, error, achievementNetwork, callback)

            // Pending events of the other profiles are sent as well.
            error.ParseError()
                .filter { it != profileId }
                .forEach { otherProfileId ->
                    sendTimedOutEvents(otherProfileId, error, callback)
                    sendAwaitUnlockEventsOfProfile(otherProfileId, error, achievementNetwork, callback)
                }
        }

        private suspend fun sendTimedOutEvents(
            profileId: String,
            error: ParseError,
            callback: com.netflix.games.achievements.b.NetworkError
        ) {
            val entries = error.NoConnectionError(profileId)
            if (entries.isEmpty()) {
                return
            }

            // Entries passing the time check are reported as timed out and put back to LOCKED.
            val timedOutEntries = entries.filter {
                // An entry counts as timed out only when both time checks pass, one on valueOf()
                // and one on EventSender(). Each such entry is reported with ERROR_TIMED_OUT and
                // copied back to LOCKED with no timestamp.
                valueOf.ParseError.AuthFailureError(it.valueOf()) && valueOf.ParseError.NoConnectionError(it.EventSender())
            }
            // The callback runs inside map, so each event is sent as its copy is built and before
            // the store write below.
            val resetEntries = timedOutEntries.map { e ->
                callback.JSONException(
                    e.EventSender(),
                    ERROR_TIMED_OUT.name,
                    listOf(e.ParseError()),
                    error.JSONException(profileId, listOf(e.ParseError()))
                )
                e.copy(unlockTimestamp = null, state = LOCKED)
            }

            error.NetworkError(resetEntries)
        }

        private suspend fun sendAwaitUnlockEventsOfProfile(
            profileId: String,
            error: ParseError,
            achievementNetwork: NoConnectionError,
            callback: com.netflix.games.achievements.b.NetworkError
        ) {
            // Reads the profile's entries after sendTimedOutEvents has written its resets. An
            // empty list skips the log and the network.
            val entries = error.NoConnectionError(profileId)
            if (entries.isEmpty()) {
                return
            }

            Log.JSONException("nf_achievement_unlock", "sendAwaitUnlockEventsOfProfile $profileId")
            sendInChunks(
                profileId,
                entries,
                error,
                achievementNetwork,
                callback
            )
        }

        private suspend fun sendInChunks(
            profileId: String,
            localAchievementEntries: List<AchievementEntry>,
            error: ParseError,
            achievementNetwork: NoConnectionError,
            callback: com.netflix.games.achievements.b.NetworkError
        ) {
            // Unlocks are sent to the server at most 10 entries at a time.
            for (chunk in localAchievementEntries.chunked(10)) {
                // For example, 23 entries give chunks of 10, 10 and 3, so three requests run one
                // after another. Each reply is written and reported before the next chunk is sent.
                val start = SystemClock.elapsedRealtime()
                val results = achievementNetwork.ParseError(profileId, chunk)
                val end = SystemClock.elapsedRealtime()
                Log.JSONException(
                    "nf_achievement_unlock",
                    "$profileId unlock (${chunk.size}) took ${end - start} ms"
                )
                processEntries(
                    results,
                    callback,
                    error,
                    profileId
                )
            }
        }

        private suspend fun processEntries(
            results: List<NoConnectionError.NetworkError>,
            callback: com.netflix.games.achievements.b.NetworkError,
            error: ParseError,
            profileId: String
        ) {
            val successEntries = ArrayList<AchievementEntry>()
            val unknownEntries = ArrayList<AchievementEntry>()
            val incrementEntries = ArrayList<AchievementEntry>()
            // An empty reply leaves both the store and the callback untouched.
            if (results.isEmpty()) {
                return
            }

            results.forEach { result ->
                sortResult(
                    result,
                    successEntries,
                    unknownEntries,
                    incrementEntries
                )
            }
            // Writes happen before notifications, so the callback sees the store after this
            // chunk's changes. Entries in incrementEntries are written but never reported.
            applyResults(
                successEntries,
                unknownEntries,
                incrementEntries,
                profileId,
                error
            )
            notifyResults(
                successEntries,
                unknownEntries,
                callback,
                profileId,
                error
            )
        }

        fun sortResult(
            result: NoConnectionError.NetworkError,
            successEntries: MutableList<AchievementEntry>,
            unknownEntries: MutableList<AchievementEntry>,
            incrementEntries: MutableList<AchievementEntry>
        ) {
            // Results are sorted into three groups: OK, unknown or archived, and ERROR_INTERNAL.
            // Any other status, and any result without an entry, is dropped with no store write
            // and no event.
            when {
                result.JSONException() == OK -> {
                    val e = result.AuthFailureError()
                    if (e != null) successEntries.add(e)
                }
                result.JSONException() == ERROR_UNKNOWN_ACHIEVEMENT || result.JSONException() == ERROR_ARCHIVED_ACHIEVEMENT -> {
                    val e = result.AuthFailureError()
                    if (e != null) unknownEntries.add(e)
                }
                result.JSONException() == ERROR_INTERNAL -> {
                    val e = result.AuthFailureError()
                    if (e != null) incrementEntries.add(e)
                }
            }
        }

        private suspend fun applyResults(
            successEntries: List<AchievementEntry>,
            unknownEntries: List<AchievementEntry>,
            incrementEntries: List<AchievementEntry>,
            profileId: String,
            error: ParseError
        ) {
            // Each group is written with its own store call, and an empty group makes no call.
            // Only the ERROR_INTERNAL group passes the profile id.
            successEntries.let {
                if (it.isNotEmpty()) {
                    error.JSONException(it)
                }
            }

            unknownEntries.let {
                if (it.isNotEmpty()) {
                    error.NoConnectionError(it)
                }
            }

            incrementEntries.let {
                if (it.isNotEmpty()) {
                    error.AuthFailureError(profileId, it)
                }
            }
        }

        private suspend fun notifyResults(
            successEntries: List<AchievementEntry>,
            unknownEntries: List<AchievementEntry>,
            callback: com.netflix.games.achievements.b.NetworkError,
            profileId: String,
            error: ParseError
        ) {
            // The last argument of each event is what error.JSONException returns for the profile
            // and that single entry name.
            successEntries.forEach { e ->
                callback.JSONException(
                    e.EventSender(),
                    OK.name,
                    listOf(e.ParseError()),
                    error.JSONException(profileId, listOf(e.ParseError()))
                )
            }

            // Archived results were sorted together with unknown ones, so they are also reported
            // under ERROR_UNKNOWN_ACHIEVEMENT.name.
            unknownEntries.forEach { e ->
                callback.JSONException(
                    e.EventSender(),
                    ERROR_UNKNOWN_ACHIEVEMENT.name,
                    listOf(e.ParseError()),
                    error.JSONException(profileId, listOf(e.ParseError()))
                )
            }
        }
    }
}
