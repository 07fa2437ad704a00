package com.netflix.NGP

import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.cloudsave.CloudSaveResolution
import com.netflix.android.api.cloudsave.CloudSaveStatus
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner

/**
 * A slot changed on the server by another device while this device holds its own version. The
 * server-bound test runs first: a later test in the same JVM reaches the SDK's process-wide state,
 * which still points at the first test's stopped server.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class CloudSaveConflictTest : SignedInGame() {
    /**
     * The local save stays unsent (hidden variable names), so the conflict comes back on the read,
     * with both versions. KEEP_LOCAL reports OK though its upload cannot go through; KEEP_REMOTE
     * drops the local version and the server's is read back.
     */
    @Test
    fun readShowsBothVersionsAndKeepRemoteKeepsTheServers() {
        val sdk = signIn()
        sdk.saveSlot("a", byteArrayOf(1, 2, 3), 31)
        result(31)
        backend.putSlot("P1", "a", "CQk=")

        sdk.readSlot("a", 32)
        val read = result(32) as CloudSave.ReadSlotResult
        assertEquals(CloudSaveStatus.SLOT_CONFLICT, read.status)
        assertArrayEquals(byteArrayOf(1, 2, 3), read.conflictResolution!!.local.dataBytes)
        assertArrayEquals(byteArrayOf(9, 9), read.conflictResolution!!.remote.dataBytes)

        sdk.resolveConflict("a", CloudSaveResolution.KEEP_LOCAL.ordinal, 33)
        assertEquals(CloudSaveStatus.OK, (result(33) as CloudSave.ResolveConflictResult).status)
        sdk.resolveConflict("a", CloudSaveResolution.KEEP_REMOTE.ordinal, 34)
        assertEquals(CloudSaveStatus.OK, (result(34) as CloudSave.ResolveConflictResult).status)
        sdk.readSlot("a", 35)
        val kept = result(35) as CloudSave.ReadSlotResult
        assertEquals(CloudSaveStatus.OK, kept.status)
        assertArrayEquals(byteArrayOf(9, 9), kept.slotInfo.dataBytes)
    }

    /** The index picks a CloudSaveResolution by ordinal; one past the end throws and no result comes. */
    @Test
    fun resolutionIndexOutOfRangeThrowsAndSendsNoResult() {
        val sdk = signIn()
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { sdk.resolveConflict("a", 2, 41) }
        runMainLooper(1_000) { false }
        assertTrue(ShadowNetflixSDK.calls.none { it.id == 41 })
    }
}
