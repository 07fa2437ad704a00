/*
 * Defines the suspend calls for unlocking an achievement, showing the tray and listing
 * achievements, plus a value class for one achievement whose equality and hash both depend on its
 * name and its locked flag.
 */
package com.netflix.games.achievements

interface AchievementService {
    suspend fun unlockAchievement(achievementName: String): UnlockAchievementResult
    suspend fun showAchievementTray()
    suspend fun getAchievements(): AchievementsResult
    class AchievementItem(
        override val name: String,
        override val isLocked: Boolean
    ) : Achievement {
        override fun toString(): String = "Achievement(name=$name, isLocked=$isLocked)"

        override fun hashCode(): Int {
            var result = name.hashCode()
            // Folds the flag in as 1 or 0, so a locked item whose name hash is 5 gets 31 * 5 + 1 =
            // 156.
            result = 31 * result + (if (isLocked) 1 else 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AchievementItem) return false

            return name == other.name &&
                    isLocked == other.isLocked
        }
    }
}
