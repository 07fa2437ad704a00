package com.netflix.NGP

import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.cloudsave.CloudSaveStatus
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A slot name the game should not send. */
@RunWith(RobolectricTestRunner::class)
class CloudSaveSlotNameTest : SignedInGame() {
    /** The SDK checks no slot name: "" is saved locally, and the server refuses it on the read. */
    @Test
    fun emptySlotNameIsKeptLocallyAndRefusedByTheServer() {
        val sdk = signIn()
        sdk.saveSlot("", byteArrayOf(1), 31)
        assertEquals(CloudSaveStatus.OK, (result(31) as CloudSave.SaveSlotResult).status)

        sdk.readSlot("", 32)
        val read = result(32) as CloudSave.ReadSlotResult
        assertEquals(CloudSaveStatus.ERROR_VALIDATION, read.status)
        assertEquals("slotClientId is empty", read.errorDescription)
        assertArrayEquals(byteArrayOf(1), read.slotInfo.dataBytes)
    }
}
