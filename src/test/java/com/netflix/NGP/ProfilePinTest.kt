package com.netflix.NGP

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.netflix.android.api.netflixsdk.NetflixSdkState
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateActivity
import com.netflix.nfgsdk.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.GameBackend
import standin.ngpstore.NgpStoreProvider

/** A PIN-locked profile asks for its PIN in the profile gate; the right PIN selects it. */
@RunWith(RobolectricTestRunner::class)
class ProfilePinTest {
    private val backend = GameBackend()

    @After
    fun stop() = backend.stop()

    private fun runMainLooper(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun pinLockedProfileIsSelectedWithTheRightPin() {
        val url = backend.start()
        val account = GameBackend.Account("player@example.com", "secret", listOf(GameBackend.Profile("P1", "Player One", pin = "1234", handle = "Ace#1")))
        backend.addAccount(account)
        backend.ssoTokens["T1"] = account
        val store = Robolectric.setupContentProvider(NgpStoreProvider::class.java, "com.netflix.ngp.store")
        store.stores["ngpssostore"] = "{\"ssoToken\":\"T1\"}"
        val game = Robolectric.buildActivity(Activity::class.java).setup().get()
        game.getSharedPreferences("nfxpref", 0).edit().putString("api_endpoint_preference", url).commit()
        val sdk = NetflixSDK()
        sdk.onInit(game)
        sdk.Thunk_registerEventCallbackID(7, 8)
        sdk.Thunk_checkUserAuth()
        runMainLooper { shadowOf(game).peekNextStartedActivity() != null }
        val gate = Robolectric.buildActivity(ProfilesGateActivity::class.java, shadowOf(game).nextStartedActivity).setup().get()
        ShadowNetflixSDK.calls.clear()

        gate.requireViewById<LinearLayout>(R.id.profiles_list).getChildAt(0).performClick()
        val pin = gate.requireViewById<EditText>(R.id.pin_input)
        pin.setText("1111")
        runMainLooper { gate.requireViewById<View>(R.id.pin_ic_input_error).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, gate.requireViewById<View>(R.id.pin_ic_input_error).visibility)
        assertTrue(ShadowNetflixSDK.calls.none { it.id == 7 })

        pin.setText("1234")
        runMainLooper { ShadowNetflixSDK.calls.any { it.id == 7 } }
        val call = ShadowNetflixSDK.calls.first { it.id == 7 }
        assertEquals(0, call.code)
        assertEquals("P1", (call.result as NetflixSdkState).currentProfile!!.gamerProfileId)
    }
}
