package com.netflix.nfgsdk.internal.e.a.a

import com.netflix.games.achievements.uiInfra.api.models.Achievement

/**
 * Logs what happens to the unlock notifications.
 */
interface JSONException {
    /** The notification for these achievements was shown. */
    fun showUnlocked(achievements: List<Achievement>)

    /** The player tapped the notification for these achievements. */
    fun selectUnlocked(achievements: List<Achievement>)
}
