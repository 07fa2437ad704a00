package com.netflix.NGP

import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.cloudsave.CloudSaveStatus
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Cloud save through NetflixSDK for a signed-in player: save, list, read back. */
@RunWith(RobolectricTestRunner::class)
class CloudSaveTest : SignedInGame() {
    /**
     * The upload cannot go through (the save mutation writes its data and crc variables under hidden
     * names), so each save is kept locally: it is listed, and read back from the local copy while
     * the server answers that it knows no such slot.
     */
    @Test
    fun savedSlotsAreListedAndReadBackFromTheLocalCopy() {
        val sdk = signIn()
        sdk.saveSlot("a", byteArrayOf(1, 2, 3), 31)
        sdk.saveSlot("b", byteArrayOf(4, 5), 32)
        assertEquals(CloudSaveStatus.OK, (result(31) as CloudSave.SaveSlotResult).status)
        assertEquals(CloudSaveStatus.OK, (result(32) as CloudSave.SaveSlotResult).status)

        sdk.getSlotIds(33)
        assertEquals(setOf("a", "b"), (result(33) as CloudSave.GetSlotIdsResult).slotIds.toSet())
        sdk.readSlot("a", 34)
        sdk.readSlot("b", 35)
        for ((id, bytes) in listOf(34 to byteArrayOf(1, 2, 3), 35 to byteArrayOf(4, 5))) {
            val read = result(id) as CloudSave.ReadSlotResult
            assertEquals(CloudSaveStatus.ERROR_UNKNOWN_SLOT_ID, read.status)
            assertArrayEquals(bytes, read.slotInfo.dataBytes)
        }

        // The local copy's database key sits in the secure store, but not as plain text.
        val key = String(com.netflix.nfgsdk.internal.c.c.NoConnectionError(game, "cloud_save_encryption_key").databaseKey())
        val stored = game.getSharedPreferences("secure_store", android.content.Context.MODE_PRIVATE).getString("cloud_save_encryption_key", null)
        assertNotEquals(key, stored!!)
    }
}
