/*
 * Seeds three achievements, unlocks two, and checks that the list and the server agree. It then
 * checks two refusals: a name the server never had, and one archived after the SDK already knew
 * it.
 */
package com.netflix.NGP

import com.netflix.games.achievements.AchievementStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.GameBackend

/** Unlocks through GameSdkProvider reach the server and the list; an unknown or archived name is refused. */
@RunWith(RobolectricTestRunner::class)
class AchievementUnlockTest : AchievementsGame() {
    @Test
    fun unlockedAchievementsListUnlockedAndAnUnknownOrArchivedNameIsRefused() {
        listOf("a", "b", "c").forEach { backend.addAchievement(GameBackend.Achievement(it, it, "Do $it", "Did $it")) }
        val components = signIn().components()

        assertEquals(AchievementStatus.OK, unlock(components, "a").status)
        assertEquals(AchievementStatus.OK, unlock(components, "c").status)
        // Sorted by name because the list order is not asserted; b, never unlocked, is the only
        // one still locked.
        assertEquals(listOf("a" to false, "b" to true, "c" to false), list(components).achievements!!.map { it.name to it.isLocked }.sortedBy { it.first })
        assertEquals(setOf("a", "c"), backend.unlockedAchievements("P1").keys)

        val unknown = unlock(components, "nope")
        assertEquals(AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT, unknown.status)
        // A refused unlock still returns an achievement carrying the requested name.
        assertEquals("nope", unknown.achievement.name)

        // "b" is known here but archived on the server since.
        backend.addAchievement(GameBackend.Achievement("b", "b", "Do b", "Did b", archived = true))
        assertEquals(AchievementStatus.ERROR_ARCHIVED_ACHIEVEMENT, unlock(components, "b").status)
    }
}
