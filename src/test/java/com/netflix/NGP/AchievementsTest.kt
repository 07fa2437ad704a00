package com.netflix.NGP

import com.netflix.android.api.common.NetflixSdkComponents
import com.netflix.games.achievements.AchievementStatus
import com.netflix.games.achievements.AchievementsResult
import com.netflix.games.util.Callback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.GameBackend

/** The achievements list through GameSdkProvider, for a signed-in player. */
@RunWith(RobolectricTestRunner::class)
class AchievementsTest : SignedInGame() {
    private fun components(sdk: NetflixSDK): NetflixSdkComponents =
        NetflixSDK::class.java.getDeclaredField("_netflix").apply { isAccessible = true }.get(sdk) as NetflixSdkComponents

    private fun list(components: NetflixSdkComponents): AchievementsResult {
        var result: AchievementsResult? = null
        components.getAchievements().getAchievements(object : Callback<AchievementsResult> { override fun onResult(r: AchievementsResult) { result = r } })
        runMainLooper(10_000) { result != null }
        return result!!
    }

    @Test
    fun listsTheGamesAchievementsLocked() {
        backend.addAchievement(GameBackend.Achievement("first", "First", "Do it", "Done"))
        backend.addAchievement(GameBackend.Achievement("second", "Second", "Do more", "Done more"))
        val sdk = signIn()

        val result = list(components(sdk))
        assertEquals(AchievementStatus.OK, result.status)
        assertEquals(listOf("first" to true, "second" to true), result.achievements!!.map { it.name to it.isLocked })
    }
}
