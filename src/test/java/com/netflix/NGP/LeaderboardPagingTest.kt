/*
 * Pages through the weekly leaderboard two entries at a time using cursors. The top page's end
 * cursor fetches the following page, and that page's start cursor fetches the page before it. This
 * checks both directions and the page flags.
 */
package com.netflix.NGP

import com.netflix.android.api.common.FetchDirection
import com.netflix.android.api.leaderboard.LeaderboardStatus
import com.netflix.android.api.leaderboard.Leaderboards
import com.netflix.nfgsdk.internal.leaderboard.b.EntriesPage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Paging a leaderboard from a page's cursors, through the leaderboards interface. */
@RunWith(RobolectricTestRunner::class)
class LeaderboardPagingTest : RankedGame() {
    @Test
    fun moreEntriesAfterAndBeforeACursor() {
        val leaderboards = rankedGame().components().getLeaderboards()
        // Wraps one paged call: it supplies the callback, waits for the result, asserts OK and
        // casts the page to EntriesPage for its cursors and flags.
        fun page(call: (Leaderboards.LeaderboardEntriesCallback) -> Unit): EntriesPage {
            val result = await<Leaderboards.LeaderboardEntriesResult> { done ->
                call(object : Leaderboards.LeaderboardEntriesCallback {
                    override fun onResult(result: Leaderboards.LeaderboardEntriesResult) = done(result)
                })
            }
            assertEquals(LeaderboardStatus.OK, result.status)
            return result.page as EntriesPage
        }

        val top = page { leaderboards.getTopEntries("weekly", 2, it) }
        val after = page { leaderboards.getMoreEntries("weekly", top.endCursor!!, 2, FetchDirection.AFTER, it) }
        // Going back from after's start cursor gives the top page again, P2 and P4, because ranks
        // 1 and 2 come before P1 and P5.
        val before = page { leaderboards.getMoreEntries("weekly", after.startCursor!!, 2, FetchDirection.BEFORE, it) }

        assertEquals(listOf("P1", "P5"), after.leaderboardEntries.ranks().map { it.first })
        // The middle page, ranks 3 and 4 of five entries, has pages on both sides.
        assertEquals(listOf(true, true), listOf(after.hasNextPage, after.hasPreviousPage))
        assertEquals(listOf("P2", "P4"), before.leaderboardEntries.ranks().map { it.first })
    }
}
