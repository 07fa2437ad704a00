package com.netflix.NGP

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** With no player signed in, the access button shows no menu. */
@RunWith(RobolectricTestRunner::class)
class AccessButtonSignedOutTest : MenuGame() {
    @Test
    fun signedOutTheMenuIsNotShown() {
        val game = Robolectric.buildActivity(Activity::class.java).setup().get()
        game.getSharedPreferences("nfxpref", 0).edit().putString("api_endpoint_preference", backend.start()).commit()
        val sdk = NetflixSDK()
        sdk.onInit(game)
        sdk.Thunk_registerEventCallbackID(7, 8)
        sdk.Thunk_checkUserAuth()
        runMainLooper(10_000) { shadowOf(game).peekNextStartedActivity() != null }

        sdk.Thunk_showNetflixAccessButton()
        idle()

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow)
        assertEquals(emptyList<Int>(), visibility())
    }
}
