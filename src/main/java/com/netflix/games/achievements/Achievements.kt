package com.netflix.games.achievements

import com.netflix.games.util.Callback

/**
 * Lists and unlocks the game's achievements and shows the achievements panel. Results are
 * delivered through the callbacks on the main thread.
 */
interface Achievements {
    fun getAchievements(callback: Callback<AchievementsResult>)

    fun showAchievementsPanel()

    fun unlockAchievement(achievementName: String, callback: Callback<UnlockAchievementResult>)
}

/**
 * An achievement by name, locked or unlocked.
 */
interface Achievement {
    val name: String

    val isLocked: Boolean
}

/**
 * Outcome of an achievements request; [value] is the code logged with an error.
 */
enum class AchievementStatus(val value: Int) {
    OK(0),
    ERROR_INTERNAL(1),
    ERROR_NETWORK(2),
    ERROR_UNAVAILABLE(3),
    ERROR_TIMED_OUT(4),
    ERROR_PLATFORM_NOT_INITIALIZED(5),
    ERROR_USER_PROFILE_NOT_SELECTED(6),
    ERROR_INTERRUPTED_BY_PROFILE_SWITCH(7),
    ERROR_UNKNOWN_ACHIEVEMENT(8),
    ERROR_ARCHIVED_ACHIEVEMENT(9),
}

/**
 * Result of [Achievements.getAchievements]: the list on success, null on failure.
 */
sealed class AchievementsResult(val status: AchievementStatus, val achievements: List<Achievement>?) {
    class Success(achievements: List<Achievement>) : AchievementsResult(AchievementStatus.OK, achievements)

    class Failure(status: AchievementStatus) : AchievementsResult(status, null)
}

/**
 * Result of [Achievements.unlockAchievement], with the achievement it concerns.
 */
sealed class UnlockAchievementResult(val status: AchievementStatus, val achievement: Achievement) {
    class Success(achievement: Achievement) : UnlockAchievementResult(AchievementStatus.OK, achievement)

    class Failure(status: AchievementStatus, achievement: Achievement) : UnlockAchievementResult(status, achievement)
}
