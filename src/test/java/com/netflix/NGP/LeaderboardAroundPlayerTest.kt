/*
 * Checks that asking for three weekly entries around the current player returns code 0, with P1 at
 * rank 3 between ranks 2 and 4.
 */
package com.netflix.NGP

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The entries around the player, through the bridge. */
@RunWith(RobolectricTestRunner::class)
class LeaderboardAroundPlayerTest : RankedGame() {
    @Test
    fun entriesAroundThePlayerHoldThePlayerInTheMiddle() {
        val sdk = rankedGame()

        // 23 is the call id; code(23) and result(23) read what the bridge reported under it.
        sdk.Thunk_getEntriesAroundCurrentPlayer(23, "weekly", 3)

        assertEquals(0, code(23))
        assertEquals(listOf(Triple("P4", 2, 40L), Triple("P1", 3, 30L), Triple("P5", 4, 20L)), (result(23) as List<*>).ranks())
    }
}
