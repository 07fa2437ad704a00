/*
 * Screen state: an offline flag and the achievements, defaulting to false and empty.
 */
package com.netflix.mediaclient.ui.achievements

import com.netflix.games.achievements.uiInfra.api.models.Achievement

data class AchievementsState(
  val offline: Boolean = false,
  val achievements: List<Achievement> = emptyList()
)
