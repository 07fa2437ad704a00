package com.netflix.nfgsdk.internal.stats.c

import com.netflix.android.api.stats.StatsStatus
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.ApiEnd
import com.netflix.cl.model.event.discrete.game.ApiStart
import com.netflix.nfgsdk.internal.stats.db.Stat

/**
 * Client logging of stat submissions: each attempt to send a stat starts and ends an API event
 * keyed by the stat's unique key. A null game session sends null in the context slot.
 */
class JSONException(private val gameSession: com.netflix.nfgsdk.internal.h.NetworkError?) {
    fun logSubmitStarted(stat: Stat) {
        Logger.INSTANCE.logEvent(ApiStart(stat.AuthFailureError(), gameSession?.TimeoutError()))
    }

    /**
     * The attempt number counts this attempt, and the error code is the status name unless the
     * status is OK.
     */
    fun logSubmitEnded(stat: Stat, status: StatsStatus) {
        val errorCode = if (status == StatsStatus.OK) null else status.name
        Logger.INSTANCE.logEvent(
            ApiEnd(null, stat.values() + 1L, errorCode, null, null, null, stat.AuthFailureError(), gameSession?.TimeoutError())
        )
    }
}
