/*
 * Checks that the top three weekly entries arrive with code 0, in rank order 1 to 3 with falling
 * values, and P1 third.
 */
package com.netflix.NGP

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The top of a leaderboard, through the bridge. */
@RunWith(RobolectricTestRunner::class)
class LeaderboardTest : RankedGame() {
    @Test
    fun topEntriesComeInRankOrderWithThePlayersRank() {
        val sdk = rankedGame()

        // 22 is the call id under which the code and result are recorded.
        sdk.Thunk_getTopEntries(22, "weekly", 3)

        assertEquals(0, code(22))
        assertEquals(listOf(Triple("P2", 1, 50L), Triple("P4", 2, 40L), Triple("P1", 3, 30L)), (result(22) as List<*>).ranks())
    }
}
