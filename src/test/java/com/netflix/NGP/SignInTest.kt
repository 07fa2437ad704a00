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

/** Sign-in through Thunk_checkUserAuth; the state reaches the game's native side. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val backend = GameBackend()
    private val account = GameBackend.Account("player@example.com", "secret", listOf(GameBackend.Profile("P1", "Player One", handle = "Ace#1")))

    @After
    fun stop() = backend.stop()

    private fun runMainLooper(millis: Long, until: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Signs the player in through a shared-store token and the profile gate; returns the bridge. */
    private fun signIn(): NetflixSDK {
        val url = backend.start()
        backend.addAccount(account)
        backend.ssoTokens["T1"] = account
        val store = Robolectric.setupContentProvider(NgpStoreProvider::class.java, "com.netflix.ngp.store")
        store.stores["ngpssostore"] = "{\"ssoToken\":\"T1\"}"
        val game = Robolectric.buildActivity(Activity::class.java).setup().get()
        game.getSharedPreferences("nfxpref", 0).edit().putString("api_endpoint_preference", url).commit()
        val sdk = NetflixSDK()
        sdk.onInit(game)
        sdk.Thunk_registerEventCallbackID(7, 8)
        ShadowNetflixSDK.calls.clear()

        sdk.Thunk_checkUserAuth()
        runMainLooper(10_000) { shadowOf(game).peekNextStartedActivity() != null }
        val gate = Robolectric.buildActivity(ProfilesGateActivity::class.java, shadowOf(game).nextStartedActivity).setup().get()
        gate.requireViewById<LinearLayout>(R.id.profiles_list).getChildAt(0).performClick()
        runMainLooper(10_000) { ShadowNetflixSDK.calls.any { it.id == 7 } }

        return sdk
    }

    private fun result(id: Int): Any? {
        runMainLooper(10_000) { ShadowNetflixSDK.calls.any { it.id == id } }
        return ShadowNetflixSDK.calls.first { it.id == id }.result
    }

    @Test
    fun sharedStoreTokenSignsInAndSendsTheStateWithTheProfile() {
        signIn()

        val call = ShadowNetflixSDK.calls.first { it.id == 7 }
        assertEquals(0, call.code)
        assertEquals("P1", (call.result as NetflixSdkState).currentProfile!!.gamerProfileId)
    }

    @Test
    fun cloudSaveListsAndReadsTheSlotsTheServerHolds() {
        val sdk = signIn()
        backend.putSlot("P1", "a", "AQID")
        backend.putSlot("P1", "b", "BAU=")

        sdk.getSlotIds(13)
        assertEquals(setOf("a", "b"), (result(13) as CloudSave.GetSlotIdsResult).slotIds.toSet())
        sdk.readSlot("b", 14)
        val read = result(14) as CloudSave.ReadSlotResult
        assertEquals(CloudSaveStatus.OK, read.status)
        assertArrayEquals(byteArrayOf(4, 5), read.slotInfo.dataBytes)
    }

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
