package com.netflix.NGP

import com.netflix.games.achievements.AchievementStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.GameBackend

/**
 * The achievements list through GameSdkProvider, for a signed-in player; a later list drops an
 * achievement the server no longer has, even when as many come back as were stored.
 */
@RunWith(RobolectricTestRunner::class)
class AchievementsTest : AchievementsGame() {
    @Test
    fun listsTheGamesAchievementsLockedAndDropsOnesTheServerDropped() {
        backend.addAchievement(GameBackend.Achievement("first", "First", "Do it", "Done"))
        backend.addAchievement(GameBackend.Achievement("second", "Second", "Do more", "Done more"))

        val components = signIn().components()
        val result = list(components)
        assertEquals(AchievementStatus.OK, result.status)
        assertEquals(listOf("first" to true, "second" to true), result.achievements!!.map { it.name to it.isLocked }.sortedBy { it.first })

        backend.achievements.remove("second")
        backend.addAchievement(GameBackend.Achievement("third", "Third", "Do all", "Done all"))
        assertEquals(listOf("first", "third"), list(components).achievements!!.map { it.name }.sorted())
    }
}
