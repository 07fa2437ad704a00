package com.netflix.nfgsdk.internal.graphql.data.b

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.EventSender
import x0.b_2
import x0.u_2

/**
 * Variables of the LeaderboardPlayerCenteredEntries query (EventSender): leaderboardName, then
 * maxEntries, both required.
 */
object logEvent {
    fun NetworkError(writer: g_2, customScalarAdapters: u_2, `value`: EventSender) {
        writer.I("leaderboardName")
        b_2.a.toJson(writer, customScalarAdapters, value.leaderboardName)
        writer.I("maxEntries")
        b_2.b.toJson(writer, customScalarAdapters, value.maxEntries)
    }
}
