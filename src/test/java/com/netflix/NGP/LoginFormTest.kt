package com.netflix.NGP

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.netflix.android.api.netflixsdk.NetflixSdkState
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateActivity
import com.netflix.nfgsdk.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.GameBackend
import standin.ngpstore.NgpStoreProvider

/** With no token in the shared store, checkUserAuth opens the login screen and the form signs in. */
@RunWith(RobolectricTestRunner::class)
class LoginFormTest {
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
    fun submittedFormSignsInAndTheStateReachesTheGame() {
        val url = backend.start()
        backend.addAccount(GameBackend.Account("player@example.com", "secret", listOf(GameBackend.Profile("P1", "Player One", handle = "Ace#1"))))
        Robolectric.setupContentProvider(NgpStoreProvider::class.java, "com.netflix.ngp.store")
        val game = Robolectric.buildActivity(Activity::class.java).setup().get()
        game.getSharedPreferences("nfxpref", 0).edit().putString("api_endpoint_preference", url).commit()
        val sdk = NetflixSDK()
        sdk.onInit(game)
        sdk.Thunk_registerEventCallbackID(7, 8)
        ShadowNetflixSDK.calls.clear()

        sdk.Thunk_checkUserAuth()
        runMainLooper { shadowOf(game).peekNextStartedActivity() != null }
        val login = Robolectric.buildActivity(SdkAuthActivity::class.java, shadowOf(game).nextStartedActivity).setup().get()
        login.requireViewById<EditText>(R.id.login_id).setText("player@example.com")
        login.requireViewById<EditText>(R.id.login_password).setText("secret")
        login.requireViewById<View>(R.id.login_button).performClick()
        runMainLooper { shadowOf(login).peekNextStartedActivity() != null }
        val gate = Robolectric.buildActivity(ProfilesGateActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        gate.requireViewById<LinearLayout>(R.id.profiles_list).getChildAt(0).performClick()
        runMainLooper { ShadowNetflixSDK.calls.any { it.id == 7 } }

        val call = ShadowNetflixSDK.calls.first { it.id == 7 }
        assertEquals(0, call.code)
        assertEquals("P1", (call.result as NetflixSdkState).currentProfile!!.gamerProfileId)
    }
}
