/*
 * Submits a stat while the backend is unreachable, then moves the Robolectric clock six hours on.
 * It then brings the backend back and submits again. An aggregate of 12 rather than 30 plus 12,
 * that is 42, shows the queued 30 was dropped.
 */
package com.netflix.NGP

import com.netflix.android.api.stats.Stats
import com.netflix.android.api.stats.StatsStatus
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import standin.backend.GameBackend

/** A queued stat is dropped, not sent, once six hours have passed since its first attempt. */
@RunWith(RobolectricTestRunner::class)
class StatsExpiryTest : SignedInGame() {
    @Test
    fun queuedStatExpiresSixHoursAfterItsFirstAttempt() {
        val sdk = signIn()
        backend.addStat("score", GameBackend.Aggregation.SUM)
        backend.mode = GameBackend.Mode.UNREACHABLE
        sdk.Thunk_submitStatNow(41, "score", 30)
        assertEquals(StatsStatus.ERROR_NETWORK, (result(41) as Stats.SubmitStatResult).status)

        // The clock advances by exactly six hours, and the queued stat is expected to count as
        // expired at that mark.
        ShadowSystemClock.advanceBy(Duration.ofHours(6))
        backend.mode = GameBackend.Mode.UP
        sdk.Thunk_submitStatNow(42, "score", 12)

        assertEquals(12L, (result(42) as Stats.SubmitStatResult).aggregatedStat?.value)
    }
}
