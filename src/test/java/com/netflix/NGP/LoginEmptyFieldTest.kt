package com.netflix.NGP

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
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

/** The login screen does not submit a form with an empty field; the game gets no state. */
@RunWith(RobolectricTestRunner::class)
class LoginEmptyFieldTest {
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
    fun emptyPasswordIsNotSubmitted() {
        val url = backend.start()
        backend.addAccount(GameBackend.Account("player@example.com", "secret", listOf(GameBackend.Profile("P1", "Player One"))))
        Robolectric.setupContentProvider(NgpStoreProvider::class.java, "com.netflix.ngp.store")
        val game = Robolectric.buildActivity(Activity::class.java).setup().get()
        game.getSharedPreferences("nfxpref", 0).edit().putString("api_endpoint_preference", url).commit()
        val sdk = NetflixSDK()
        sdk.onInit(game)
        sdk.Thunk_registerEventCallbackID(7, 8)
        sdk.Thunk_checkUserAuth()
        runMainLooper { shadowOf(game).peekNextStartedActivity() != null }
        val login = Robolectric.buildActivity(SdkAuthActivity::class.java, shadowOf(game).nextStartedActivity).setup().get()
        ShadowNetflixSDK.calls.clear()

        login.requireViewById<EditText>(R.id.login_id).setText("player@example.com")
        login.requireViewById<View>(R.id.login_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE, login.requireViewById<View>(R.id.login_status_group).visibility)
        assertTrue(ShadowNetflixSDK.calls.none { it.id == 7 })
        assertTrue(shadowOf(login).peekNextStartedActivity() == null)
    }
}
