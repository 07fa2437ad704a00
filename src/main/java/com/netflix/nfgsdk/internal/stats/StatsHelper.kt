/*
 * Stateless companion helpers convert stored Stat rows to public StatItem values and to result
 * objects. New rows get a random id and an elapsed-realtime timestamp. Rows older than six hours
 * count as expired.
 */
package com.netflix.nfgsdk.internal.stats

import android.os.SystemClock
import com.netflix.android.api.stats.AggregatedStat
import com.netflix.android.api.stats.StatItem
import com.netflix.android.api.stats.Stats
import com.netflix.android.api.stats.StatsStatus
import com.netflix.nfgsdk.internal.stats.db.Stat
import java.util.UUID
import java.util.concurrent.TimeUnit

class JSONException {

    companion object {
        /**
         * Six hours, or 21,600,000 ms.
         */
        private val expiry = TimeUnit.HOURS.toMillis(6)

        fun expiryMillis() = expiry

        /**
         * Elapsed realtime counts from boot and does not follow wall-clock changes.
         */
        fun now() = SystemClock.elapsedRealtime()

        fun generateId() = UUID.randomUUID().toString()

        /** A stat without a timestamp, or one younger than the expiry period, is still valid. */
        fun isNotExpired(stat: Stat) = stat.Request() == 0L || now() < stat.Request() + expiryMillis()

        fun JSONException(stat: Stat) = StatItem(
            stat.ParseError(),
            stat.NetworkError()
        )

        fun toClStatItem(stat: Stat) = com.netflix.cl.model.game.StatItem(
            stat.ParseError(),
            stat.AuthFailureError(),
            stat.NetworkError().toString()
        )

        /**
         * Each call makes a new id, so submitting the same item twice yields two rows. A row
         * stamped at 1,000 ms stays valid while now is below 21,601,000.
         */
        fun toStat(statItem: StatItem, profileGuid: String) =
            Stat(generateId(), profileGuid, statItem.name, statItem.value, now())

        fun ParseError(status: StatsStatus, statItem: StatItem, aggregatedStat: AggregatedStat? = null) =
            Stats.SubmitStatResult(status, statItem, aggregatedStat)

        fun submitStat(status: StatsStatus, stat: Stat, aggregatedStat: AggregatedStat?) =
            Stats.SubmitStatResult(status, JSONException(stat), aggregatedStat)

        /**
         * Every stat gets the same status and no aggregate, and an empty list gives an empty list.
         */
        fun JSONException(status: StatsStatus, statsList: List<Stat>) = statsList.map {
            ParseError(status, JSONException(it))
        }

        fun aggregatedResult(status: StatsStatus, aggregatedStat: AggregatedStat? = null) =
            Stats.AggregatedStatResult(status, aggregatedStat)
    }
}
