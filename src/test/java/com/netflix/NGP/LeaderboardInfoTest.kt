/*
 * Reads the weekly leaderboard's info through the components' leaderboards interface instead of
 * the bridge. It checks the name, an entry count of 5, and that the span from the start date to
 * the next start date equals week.
 */
package com.netflix.NGP

import com.netflix.android.api.leaderboard.LeaderboardStatus
import com.netflix.android.api.leaderboard.Leaderboards
import com.netflix.nfgsdk.internal.leaderboard.b.AuthFailureError
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A leaderboard's info, through the leaderboards interface of the bridge's components. */
@RunWith(RobolectricTestRunner::class)
class LeaderboardInfoTest : RankedGame() {
    @Test
    fun infoGivesNameEntryCountAndOccurrenceDates() {
        val sdk = rankedGame()

        // await returns what the callback passes to done.
        val result = await<Leaderboards.LeaderboardInfoResult> { done ->
            sdk.components().getLeaderboards().getLeaderboardInfo("weekly", object : Leaderboards.LeaderboardInfoCallback {
                override fun onResult(result: Leaderboards.LeaderboardInfoResult) = done(result)
            })
        }

        assertEquals(LeaderboardStatus.OK, result.status)
        val info = result.info as AuthFailureError
        assertEquals(listOf<Any>("weekly", 5), listOf(info.name, info.totalEntries))
        // Both dates are ISO-8601 strings parsed by Instant.parse; their difference in
        // milliseconds must equal the week constant.
        assertEquals(week, Instant.parse(info.nextStartDate).toEpochMilli() - Instant.parse(info.startDate).toEpochMilli())
    }
}
