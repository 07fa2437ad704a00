/*
 * Submits 30 and then 12 to a stat the backend sums, waiting for each result before the next. It
 * checks that both succeed, that each statItem carries its own value, and that the aggregates run
 * 30 then 42.
 */
package com.netflix.NGP

import com.netflix.android.api.stats.Stats
import com.netflix.android.api.stats.StatsStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.GameBackend

/** Stats submitted through the bridge: each result carries the stat and the server's aggregate. */
@RunWith(RobolectricTestRunner::class)
class StatsTest : SignedInGame() {
    @Test
    fun twoSubmittedStatsSucceedWithTheirValuesAndTheAggregate() {
        val sdk = signIn()
        backend.addStat("score", GameBackend.Aggregation.SUM)

        // Waiting on result 31 before submitting 32 fixes the order, so the second aggregate is 30
        // plus 12.
        sdk.Thunk_submitStatNow(31, "score", 30)
        val first = result(31) as Stats.SubmitStatResult
        sdk.Thunk_submitStatNow(32, "score", 12)
        val second = result(32) as Stats.SubmitStatResult

        assertEquals(listOf(StatsStatus.OK, StatsStatus.OK), listOf(first.status, second.status))
        assertEquals(listOf("score", 30L, "score", 12L), listOf(first.statItem.name, first.statItem.value, second.statItem.name, second.statItem.value))
        assertEquals(listOf("score", 30L, "score", 42L), listOf(first.aggregatedStat!!.name, first.aggregatedStat!!.value, second.aggregatedStat!!.name, second.aggregatedStat!!.value))
    }
}
