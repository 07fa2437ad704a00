/*
 * Starts a game with no shared token, so checkUserAuth opens the login screen. The test fills only
 * the login id and presses login. Nothing may be submitted: the status group stays hidden, no call
 * with id 7 reaches the game, and no further activity starts.
 */
package com.netflix.NGP

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.nfgsdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The login screen does not submit a form with an empty field; the game gets no state. */
@RunWith(RobolectricTestRunner::class)
class LoginEmptyFieldTest : SignedInGame() {
    @Test
    fun emptyPasswordIsNotSubmitted() {
        val sdk = startGame(sharedToken = false)
        sdk.Thunk_checkUserAuth()
        runMainLooper(10_000) { shadowOf(game).peekNextStartedActivity() != null }
        val login = Robolectric.buildActivity(SdkAuthActivity::class.java, shadowOf(game).nextStartedActivity).setup().get()
        // Clearing here means any id 7 call seen later can only come from the button press, not
        // from startup.
        ShadowNetflixSDK.calls.clear()

        login.requireViewById<EditText>(R.id.login_id).setText("player@example.com")
        login.requireViewById<View>(R.id.login_button).performClick()
        // One idle runs the work the click queued before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE, login.requireViewById<View>(R.id.login_status_group).visibility)
        assertTrue(ShadowNetflixSDK.calls.none { it.id == 7 })
        assertTrue(shadowOf(login).peekNextStartedActivity() == null)
    }
}
