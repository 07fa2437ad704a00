/*
 * Checks that the current player's weekly entry comes back with code 0, position and rank 3, value
 * 30, id P1 and handle Ace#1.
 */
package com.netflix.NGP

import com.netflix.nfgsdk.internal.leaderboard.b.JSONException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The player's own entry, through the bridge. */
@RunWith(RobolectricTestRunner::class)
class LeaderboardPlayerTest : RankedGame() {
    @Test
    fun playersEntryCarriesRankAndScore() {
        val sdk = rankedGame()

        sdk.Thunk_getCurrentPlayerEntry(24, "weekly")

        assertEquals(0, code(24))
        // The result is cast to the SDK's entry type so its fields can be read below.
        val entry = result(24) as JSONException
        assertEquals(listOf<Any?>(3, 3, 30L, "P1", "Ace#1"), listOf(entry.position, entry.rank, entry.statValue, entry.playerId, entry.playerHandle))
    }
}
