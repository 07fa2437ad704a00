/*
 * Goes offline by clearing the shadow ConnectivityManager's active network and making the backend
 * unreachable, then unlocks. It restores both and fires the network callbacks by hand so the
 * pending unlock syncs for P1.
 */
package com.netflix.NGP

import android.net.ConnectivityManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.netflix.games.achievements.AchievementStatus
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.GameBackend

/** An unlock made offline stays pending and reaches the server through the sync when the network returns. */
@RunWith(RobolectricTestRunner::class)
class AchievementSyncTest : AchievementsGame() {
    @Test
    fun offlineUnlockReachesTheServerWhenTheNetworkReturns() {
        listOf("a", "b").forEach { backend.addAchievement(GameBackend.Achievement(it, it, "Do $it", "Did $it")) }
        val components = signIn().components()
        assertEquals(AchievementStatus.OK, list(components).status)
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val connectivity = shadowOf(manager)
        // Waits until some network callback is registered; these are the callbacks fired by hand
        // once the network returns.
        runMainLooper(10_000) { connectivity.networkCallbacks.isNotEmpty() }
        val network = manager.activeNetworkInfo

        connectivity.setActiveNetworkInfo(null)
        backend.mode = GameBackend.Mode.UNREACHABLE
        val offline = unlock(components, "a")
        assertEquals(AchievementStatus.OK, offline.status)
        // The offline unlock still reports OK, yet the server has nothing, so the unlock is only
        // held locally.
        assertTrue(backend.unlockedAchievements("P1").isEmpty())

        connectivity.setActiveNetworkInfo(network)
        backend.mode = GameBackend.Mode.UP
        // Advances the main looper's clock 21 seconds before the network is announced, so delayed
        // work queued while offline comes due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        connectivity.networkCallbacks.forEach { it.onAvailable(manager.activeNetwork!!) }
        runMainLooper(10_000) { backend.unlockedAchievements("P1").isNotEmpty() }
        assertEquals(setOf("a"), backend.unlockedAchievements("P1").keys)
    }
}
