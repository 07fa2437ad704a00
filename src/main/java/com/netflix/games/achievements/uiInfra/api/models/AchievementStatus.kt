package com.netflix.games.achievements.uiInfra.api.models

import java.util.Date

/**
 * Whether an achievement is locked or unlocked, with what the screens show for each.
 */
sealed class AchievementStatus {
    /** Locked; [hidden] keeps it secret until it is unlocked. */
    data class NoConnectionError(val goal: com.netflix.games.achievements.uiInfra.api.models.AuthFailureError.NetworkError, val hidden: Boolean) : AchievementStatus() {
        fun JSONException(): Boolean = hidden
    }

    /** Unlocked at [unlockedAt]; [notified] once the player has been told. */
    data class AuthFailureError(val unlockedAt: Date?, val notified: Boolean) : AchievementStatus()
}
