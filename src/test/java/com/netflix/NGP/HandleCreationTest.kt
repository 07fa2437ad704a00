/*
 * Drives handle creation for an account with two profiles, where only P1 has a handle. Picking P2
 * on the profile gate sends the player to IdentityActivity. The test types into the handle field
 * and checks the helper text and save button as the backend answers. It then saves a free handle
 * and hands the result back to the gate, which finishes.
 */
package com.netflix.NGP

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.netflix.mediaclient.ui.identity.IdentityActivity
import com.netflix.nfgsdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.GameBackend

/** A profile that must pick a handle gets the handle screen from the profile gate. */
@RunWith(RobolectricTestRunner::class)
class HandleCreationTest : SignedInGame() {
    @Test
    fun profileWithoutHandlePicksOneBeforeTheGateCloses() {
        backend.handleRule = GameBackend.HandleRule(3, 16, "[A-Za-z0-9_]+", true)
        val sdk = startGame(GameBackend.Account("player@example.com", "secret",
            listOf(GameBackend.Profile("P1", "Player One", handle = "Ace_1"), GameBackend.Profile("P2", "Player Two"))))
        val gate = openProfileGate(sdk)
        // Child 1 is P2, the profile with no handle; picking it is what leads the gate to start
        // the handle screen.
        gate.requireViewById<LinearLayout>(R.id.profiles_list).getChildAt(1).performClick()
        // The gate starts IdentityActivity asynchronously, so the looper runs until a started
        // activity is queued.
        runMainLooper(10_000) { shadowOf(gate).peekNextStartedActivity() != null }
        val started = shadowOf(gate).nextStartedActivity
        assertEquals(IdentityActivity::class.java.name, started.component!!.className)
        // The screen is built from the recorded intent, so it gets whatever extras the gate put in
        // it.
        val screen = Robolectric.buildActivity(IdentityActivity::class.java, started).setup().get()
        val field = screen.requireViewById<EditText>(R.id.handle_input_field)
        val helper = screen.requireViewById<TextView>(R.id.handle_helper_text)
        val save = screen.requireViewById<Button>(R.id.handle_creation_button)

        // Ace_1 is already P1's handle, so the backend reports it as unavailable and save stays
        // disabled.
        field.setText("Ace_1")
        runMainLooper(10_000) { helper.text.isNotEmpty() }
        assertEquals("Handle unavailable", helper.text.toString())
        assertFalse(save.isEnabled)

        // Clearing the field empties the helper and keeps save disabled. The fixed 500 ms run
        // gives any pending check time to land before the asserts.
        field.setText("")
        runMainLooper(500) { false }
        assertEquals("", helper.text.toString())
        assertFalse(save.isEnabled)

        // Newbie is free, so the wait ends once save becomes enabled.
        field.setText("Newbie")
        runMainLooper(10_000) { save.isEnabled }
        save.performClick()
        runMainLooper(10_000) { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("Newbie", backend.players["P2"]!!.handle)
        // Robolectric does not route the result back by itself; delivering RESULT_OK to the gate
        // is what makes it finish.
        shadowOf(gate).receiveResult(started, Activity.RESULT_OK, null)
        assertTrue(gate.isFinishing)
    }
}
