/*
 * Loads achievement data for the user's current profile. fetchAchievements waits for a network
 * refresh and returns a one-time result. achievements and achievementCount return database flows
 * and start a refresh in the background. Every path reads the profile GUID from userAgent, so a
 * missing agent or unselected profile gives a failure or an empty value. The shared
 * refreshAchievements routine calls achievementNetwork and writes to databaseManager only when the
 * status is OK.
 */
package com.netflix.games.achievements.e

import android.content.Context
import com.netflix.games.achievements.AchievementStatus
import com.netflix.games.achievements.AchievementsResult
import com.netflix.games.achievements.AchievementService.AchievementItem as AchievementDisplayData
import com.netflix.games.achievements.c.NoConnectionError
import com.netflix.games.achievements.db.AchievementEntry
import com.netflix.games.achievements.db.ParseError
import com.netflix.games.achievements.uiInfra.api.NetworkError as AchievementFilter
import com.netflix.games.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.achievements.valueOf
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

class AuthFailureError(
    private val context: Context,
    private val userAgent: UserAgent?,
    private val databaseManager: ParseError,
    private val achievementNetwork: NoConnectionError,
) {

    suspend fun fetchAchievements(refreshAchievements: Boolean): AchievementsResult {
        val list = mutableListOf<AchievementDisplayData>()
        // A null userAgent and a null GUID both end here, before any database or network call.
        val currentProfile = userAgent?.currentProfileGuid
            ?: return AchievementsResult.Failure(AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED)

        // Captured separately so the final check can compare it with the GUID read after the
        // refresh and database reads.
        val startingProfileGuid = userAgent?.currentProfileGuid

        if (refreshAchievements) {
            // When the flag is true, the first value of this count flow must be positive. A value
            // of 0 or below returns ERROR_NETWORK early, with no refresh.
            val unlockedCount = databaseManager.AuthFailureError(currentProfile).first()
            if (unlockedCount <= 0) {
                return AchievementsResult.Failure(AchievementStatus.ERROR_NETWORK)
            }
        }
        // Runs for both flag values. It stores entries only on success, so the read below may
        // return rows that were already stored.
        refreshAchievements(currentProfile, context, databaseManager, achievementNetwork)

        val entries = databaseManager.ParseError(currentProfile)
        // Each entry becomes one display item, in the order the database returned them.
        entries.forEach {
            list.add(
                AchievementDisplayData(
                    it.ParseError(),
                    com.netflix.games.achievements.db.NoConnectionError.NetworkError(it.sendPriority())
                )
            )
        }

        databaseManager.logEntries(currentProfile)

        // The profile may have changed while the data was being loaded
        return if (userAgent?.currentProfileGuid != startingProfileGuid) {
            AchievementsResult.Failure(AchievementStatus.ERROR_INTERRUPTED_BY_PROFILE_SWITCH)
        } else {
            AchievementsResult.Success(list)
        }
    }

    fun achievements(filter: AchievementFilter): Flow<List<AchievementEntry>> {
        val currentProfile = userAgent?.currentProfileGuid
        if (currentProfile != null) {
            // Launched in a new IO scope without waiting, so the stored flow is returned at once
            // and the refresh is not tied to the caller.
            CoroutineScope(Dispatchers.IO).launch {
                refreshAchievements(currentProfile, context, databaseManager, achievementNetwork)
            }
            return databaseManager.JSONException(currentProfile, filter)
        }
        // No profile gives a flow that emits one empty list.
        return flowOf(listOf())
    }

    fun achievementCount(): Flow<AchievementCount> {
        val currentProfile = userAgent?.currentProfileGuid
        if (currentProfile != null) {
            CoroutineScope(Dispatchers.IO).launch {
                refreshAchievements(currentProfile, context, databaseManager, achievementNetwork)
            }
            // Emits again whenever either source flow emits, pairing the latest value of each as
            // total and unlocked.
            return databaseManager.AuthFailureError(currentProfile)
                .combine(databaseManager.reinitFlow(currentProfile)) { total, unlocked ->
                    AchievementCount(total, unlocked)
                }
        }
        return flowOf(AchievementCount(0, 0))
    }

    companion object {
        suspend fun refreshAchievements(
            profileGuid: String?,
            context: Context,
            databaseManager: ParseError,
            achievementNetwork: NoConnectionError,
        ) {
            // A true result skips the refresh entirely, with no log and no request.
            if (valueOf.NoConnectionError(context)) {
                return
            }

            Log.JSONException("nf_achievements_operationGet", "refreshAchievements")

            // A null profile GUID gives a null response, so nothing is stored.
            val response = profileGuid?.let { achievementNetwork.JSONException(it) }

            // Only store the fetched entries when the request succeeded
            if (response != null) {
                if (response.status == AchievementStatus.OK) {
                    // A null achievements list on an OK response leaves the database unchanged.
                    response.achievements?.let {
                        databaseManager.AuthFailureError(it)
                    }
                }
            }
        }
    }
}
