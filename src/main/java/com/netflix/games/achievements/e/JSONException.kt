/*
 * Runs a full achievements sync for one profile: a network refresh, then
 * AchievementUnlocker.unlockEntries, then NetworkError.clearOtherProfiles, each awaited before the
 * next.
 */
package com.netflix.games.achievements.e

import android.content.Context

class JSONException {
    companion object {
        suspend fun syncAchievements(
            profileGuid: String?,
            context: Context,
            databaseManager: com.netflix.games.achievements.db.ParseError,
            achievementNetwork: com.netflix.games.achievements.c.NoConnectionError,
            imageManager: com.netflix.games.achievements.b.NetworkError,
        ) {
            // A null profile does nothing, so none of the three steps run.
            if (profileGuid == null) return

            AuthFailureError.refreshAchievements(profileGuid, context, databaseManager, achievementNetwork)
            AchievementUnlocker.unlockEntries(profileGuid, databaseManager, achievementNetwork, imageManager)
            NetworkError.clearOtherProfiles(profileGuid, databaseManager, achievementNetwork, imageManager)
        }
    }
}
