/*
 * Submits a stat while the backend is unreachable, checks the network error and the row left in
 * stats_table, then submits again with the backend up. The second result must carry the new value
 * and an aggregate that includes the queued one, and the table must end empty. queued reads the
 * table straight from the SDK's database file.
 */
package com.netflix.NGP

import android.database.sqlite.SQLiteDatabase
import com.netflix.android.api.stats.Stats
import com.netflix.android.api.stats.StatsStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.GameBackend

/** A stat submitted while the server can't be reached stays in stats_table and goes with the next submit. */
@RunWith(RobolectricTestRunner::class)
class StatsOfflineTest : SignedInGame() {
    @Test
    fun unreachableStatIsQueuedThenSentWithTheNextSubmit() {
        val sdk = signIn()
        backend.addStat("score", GameBackend.Aggregation.SUM)
        backend.mode = GameBackend.Mode.UNREACHABLE
        sdk.Thunk_submitStatNow(41, "score", 30)

        assertEquals(StatsStatus.ERROR_NETWORK, (result(41) as Stats.SubmitStatResult).status)
        // One row is expected: the name, the value 30, and a retry count of 1 after the single
        // failed attempt.
        assertEquals(listOf(listOf<Any>("score", 30L, 1L)), queued())

        backend.mode = GameBackend.Mode.UP
        sdk.Thunk_submitStatNow(42, "score", 12)

        val next = result(42) as Stats.SubmitStatResult
        // 12 is this submit's own value; 42 is the queued 30 plus 12, summed by the stat's SUM
        // aggregation.
        assertEquals(listOf<Any?>(StatsStatus.OK, 12L, 42L), listOf(next.status, next.statItem.value, next.aggregatedStat?.value))
        assertEquals(emptyList<Any>(), queued())
    }

    /** Name, value and retries of each row of stats_table. */
    private fun queued(): List<List<Any>> =
        SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("stats_db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT name, value, retries FROM stats_table", null).use { c ->
                generateSequence { if (c.moveToNext()) listOf<Any>(c.getString(0), c.getLong(1), c.getLong(2)) else null }.toList()
            }
        }
}
