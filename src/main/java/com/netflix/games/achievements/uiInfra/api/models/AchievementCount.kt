package com.netflix.games.achievements.uiInfra.api.models

/**
 * How many achievements there are, and how many of them are unlocked.
 */
data class AchievementCount(val total: Int, val unlocked: Int)
