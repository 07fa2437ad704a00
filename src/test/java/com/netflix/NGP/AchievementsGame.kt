package com.netflix.NGP

import com.netflix.android.api.common.NetflixSdkComponents
import com.netflix.games.achievements.AchievementsResult
import com.netflix.games.achievements.UnlockAchievementResult
import com.netflix.games.util.Callback
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * A signed-in game that reaches achievements through the bridge's GameSdkProvider. The SDK keeps
 * the achievements service process-wide, so each test class holds one signed-in test.
 */
abstract class AchievementsGame : SignedInGame() {
    /** Runs the main looper with its clock moving (animations and delays on Main need it) until [until]. */
    protected fun advanceMainLooper(millis: Long, until: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    protected fun list(components: NetflixSdkComponents): AchievementsResult {
        var result: AchievementsResult? = null
        components.getAchievements().getAchievements(object : Callback<AchievementsResult> {
            override fun onResult(r: AchievementsResult) { result = r }
        })
        runMainLooper(10_000) { result != null }
        return result!!
    }

    protected fun unlock(components: NetflixSdkComponents, name: String): UnlockAchievementResult {
        var result: UnlockAchievementResult? = null
        components.getAchievements().unlockAchievement(name, object : Callback<UnlockAchievementResult> {
            override fun onResult(r: UnlockAchievementResult) { result = r }
        })
        runMainLooper(10_000) { result != null }
        return result!!
    }
}
