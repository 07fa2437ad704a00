package com.netflix.nfgsdk.internal.graphql.data.b

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.values
import x0.b_2
import x0.u_2

/**
 * Variables of the LeaderboardInfoPrevOccurrence query (values): the required leaderboardName.
 */
object VolleyError {
    fun NoConnectionError(writer: g_2, customScalarAdapters: u_2, `value`: values) {
        writer.I("leaderboardName")
        b_2.a.toJson(writer, customScalarAdapters, value.leaderboardName)
    }
}
