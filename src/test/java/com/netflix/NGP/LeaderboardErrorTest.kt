package com.netflix.NGP

import com.netflix.android.api.leaderboard.LeaderboardStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Leaderboard names the server does not know or the SDK refuses: the status code and null to the game. */
@RunWith(RobolectricTestRunner::class)
class LeaderboardErrorTest : RankedGame() {
    @Test
    fun unknownAndEmptyNamesSendTheirStatusAndNull() {
        val sdk = rankedGame()

        sdk.Thunk_getTopEntries(25, "monthly", 3)
        sdk.Thunk_getCurrentPlayerEntry(26, "")

        assertEquals(LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD.ordinal, code(25))
        assertNull(result(25))
        assertEquals(LeaderboardStatus.ERROR_VALIDATION.ordinal, code(26))
        assertNull(result(26))
    }
}
