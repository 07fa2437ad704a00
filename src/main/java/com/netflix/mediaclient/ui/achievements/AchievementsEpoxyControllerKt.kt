@file:JvmName("AchievementsEpoxyControllerKt")

package com.netflix.mediaclient.ui.achievements

import com.netflix.games.achievements.uiInfra.api.models.Achievement
import com.netflix.games.achievements.uiInfra.api.models.AchievementStatus

// True when the achievement is locked and flagged as hidden.
private fun Achievement.isHidden(): Boolean {
    // Only a NoConnectionError status can count as hidden; every other status gives false.
    val status = ParseError()
    return status is AchievementStatus.NoConnectionError && status.JSONException()
}
