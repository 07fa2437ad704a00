package com.netflix.NGP

import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.cloudsave.CloudSaveStatus
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.GameBackend

/** Cloud save while the server cannot be reached, then the next sync. */
@RunWith(RobolectricTestRunner::class)
class CloudSaveOfflineTest : SignedInGame() {
    /**
     * Offline, a save is kept locally (OK) and read back (OK); a delete is kept as pending
     * (ERROR_NETWORK) and reaches the server with the next list. The save stays local even then:
     * its upload cannot go through (hidden variable names).
     */
    @Test
    fun offlineSaveIsKeptLocallyAndAnOfflineDeleteReachesTheServerOnTheNextSync() {
        val sdk = signIn()
        backend.putSlot("P1", "a", "AQID")
        sdk.readSlot("a", 31)
        result(31)
        backend.mode = GameBackend.Mode.UNREACHABLE

        sdk.saveSlot("c", byteArrayOf(7), 32)
        assertEquals(CloudSaveStatus.OK, (result(32) as CloudSave.SaveSlotResult).status)
        sdk.readSlot("c", 33)
        val read = result(33) as CloudSave.ReadSlotResult
        assertEquals(CloudSaveStatus.OK, read.status)
        assertArrayEquals(byteArrayOf(7), read.slotInfo.dataBytes)
        sdk.deleteSlot("a", 34)
        assertEquals(CloudSaveStatus.ERROR_NETWORK, (result(34) as CloudSave.DeleteSlotResult).status)
        assertEquals(setOf("a"), backend.slots("P1").keys)

        backend.mode = GameBackend.Mode.UP
        sdk.getSlotIds(35)
        assertEquals(listOf("c"), (result(35) as CloudSave.GetSlotIdsResult).slotIds)
        assertEquals(emptySet<String>(), backend.slots("P1").keys)
    }
}
