/*
 * Uses SignedInGame's shared-store sign-in to check two things. First, the state sent on callback
 * id 7 must have code 0 and name profile P1. Second, cloud-save calls must list and read the slots
 * put on the backend for P1.
 */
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
class SignInTest : SignedInGame() {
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
        // Slots go to the backend as text after sign-in. readSlot is expected to hand back bytes,
        // which for slot b the test checks as 4 and 5.
        backend.putSlot("P1", "a", "AQID")
        backend.putSlot("P1", "b", "BAU=")

        // Ids 13 and 14 are distinct so result can pick each answer out of the recorded calls.
        // Slot ids are compared as a set, so their order does not matter.
        sdk.getSlotIds(13)
        assertEquals(setOf("a", "b"), (result(13) as CloudSave.GetSlotIdsResult).slotIds.toSet())
        sdk.readSlot("b", 14)
        val read = result(14) as CloudSave.ReadSlotResult
        assertEquals(CloudSaveStatus.OK, read.status)
        assertArrayEquals(byteArrayOf(4, 5), read.slotInfo.dataBytes)
    }
}
