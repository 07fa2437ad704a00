package com.netflix.NGP

import android.app.Activity
import android.os.Looper
import android.widget.LinearLayout
import com.netflix.android.api.netflixsdk.NetflixSdkState
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateActivity
import com.netflix.nfgsdk.R
import org.junit.After
import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.cloudsave.CloudSaveStatus
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.GameBackend
import standin.ngpstore.NgpStoreProvider

/** A submitted stat and the leaderboard it ranks, for a signed-in player. */
@RunWith(RobolectricTestRunner::class)
class StatsLeaderboardTest : SignedInGame() {
    @Test
    fun submittedStatsRankThePlayerOnTheLeaderboard() {
        val sdk = signIn()
        backend.addStat("score", GameBackend.Aggregation.SUM)
        backend.addLeaderboard("weekly", "score")
        backend.submitStat("P2", "score", 50)
        backend.submitStat("P3", "score", 10)

        sdk.Thunk_submitStatNow(21, "score", 30)
        runMainLooper(10_000) { ShadowNetflixSDK.calls.any { it.id == 21 } }
        assertEquals(0, ShadowNetflixSDK.calls.first { it.id == 21 }.code)

        sdk.Thunk_getTopEntries(22, "weekly", 3)
        runMainLooper(10_000) { ShadowNetflixSDK.calls.any { it.id == 22 } }
        val top = ShadowNetflixSDK.calls.first { it.id == 22 }
        assertEquals(0, top.code)
        assertEquals(3, (top.result as List<*>).size)
    }
}
