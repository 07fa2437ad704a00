package com.netflix.NGP

import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.cloudsave.CloudSaveStatus
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Deleting slots the server holds. */
@RunWith(RobolectricTestRunner::class)
class CloudSaveDeleteTest : SignedInGame() {
    /**
     * A delete names the snapshot this device last read: for a slot never read it names none, and
     * the server's version comes back as a conflict; a slot read first is deleted and leaves the list.
     */
    @Test
    fun deleteOfAReadSlotLeavesTheServerAndTheListAnUnreadOneConflicts() {
        val sdk = signIn()
        backend.putSlot("P1", "a", "AQID")
        backend.putSlot("P1", "b", "BAU=")

        sdk.deleteSlot("b", 41)
        val unread = result(41) as CloudSave.DeleteSlotResult
        assertEquals(CloudSaveStatus.SLOT_CONFLICT, unread.status)
        assertNull(unread.conflictResolution!!.local.dataBytes)
        assertArrayEquals(byteArrayOf(4, 5), unread.conflictResolution!!.remote.dataBytes)

        sdk.readSlot("a", 42)
        result(42)
        sdk.deleteSlot("a", 43)
        assertEquals(CloudSaveStatus.OK, (result(43) as CloudSave.DeleteSlotResult).status)
        sdk.getSlotIds(44)
        assertEquals(listOf("b"), (result(44) as CloudSave.GetSlotIdsResult).slotIds)
        assertEquals(setOf("b"), backend.slots("P1").keys)
    }
}
