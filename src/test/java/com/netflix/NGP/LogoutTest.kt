/*
 * Signs in, then writes a logout record into the shared content provider as a peer app would. It
 * checks that the next checkUserAuth sends a state with no current profile and P1 as the previous
 * profile.
 */
package com.netflix.NGP

import android.content.ContentValues
import android.net.Uri
import com.netflix.android.api.netflixsdk.NetflixSdkState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A logout on a peer app signs the player out at the next checkUserAuth; the signed-out state reaches the game. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest : SignedInGame() {
    @Test
    fun peerLogoutSendsTheSignedOutState() {
        val sdk = signIn()
        // The sign-out time is set one second after now, so it is later than this sign-in. The
        // writer names another package.
        val blob = "{\"sharedSignOutTime\":${System.currentTimeMillis() + 1000},\"writer\":\"com.example.peer\"}"
        RuntimeEnvironment.getApplication().contentResolver.update(Uri.parse("content://com.netflix.ngp.store"),
            ContentValues().apply { put("logoutstore", blob) }, null, null)
        // Cleared so that result(7) reads the state from this checkUserAuth, not the one sent
        // during signIn.
        ShadowNetflixSDK.calls.clear()

        sdk.Thunk_checkUserAuth()
        val state = result(7) as NetflixSdkState
        assertEquals(0, ShadowNetflixSDK.calls.first { it.id == 7 }.code)
        assertNull(state.currentProfile)
        assertEquals("P1", state.previousProfile!!.gamerProfileId)
    }
}
