package com.netflix.NGP

import com.netflix.games.achievements.AchievementStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.GameBackend

/** The achievements list through GameSdkProvider, for a signed-in player. */
@RunWith(RobolectricTestRunner::class)
class AchievementsTest : AchievementsGame() {
    @Test
    fun listsTheGamesAchievementsLocked() {
        backend.addAchievement(GameBackend.Achievement("first", "First", "Do it", "Done"))
        backend.addAchievement(GameBackend.Achievement("second", "Second", "Do more", "Done more"))

        val result = list(signIn().components())
        assertEquals(AchievementStatus.OK, result.status)
        assertEquals(listOf("first" to true, "second" to true), result.achievements!!.map { it.name to it.isLocked }.sortedBy { it.first })
    }
}
