package com.netflix.NGP

import com.netflix.android.api.stats.Stats
import com.netflix.android.api.stats.StatsStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.GameBackend

/** A stat name the game has not defined (an empty one too) reaches the server, which refuses it. */
@RunWith(RobolectricTestRunner::class)
class StatsErrorTest : SignedInGame() {
    @Test
    fun emptyStatNameGivesUnknownStat() {
        val sdk = signIn()
        backend.addStat("score", GameBackend.Aggregation.SUM)

        sdk.Thunk_submitStatNow(51, "", 30)

        val result = result(51) as Stats.SubmitStatResult
        assertEquals(StatsStatus.ERROR_UNKNOWN_STAT.ordinal, ShadowNetflixSDK.calls.first { it.id == 51 }.code)
        assertNull(result.aggregatedStat)
    }
}
