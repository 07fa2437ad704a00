package com.netflix.nfgsdk.internal.graphql.data.b

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.valueOf
import x0.b_2
import x0.u_2

/**
 * Variables of the LeaderboardInfo query (valueOf): the required leaderboardName.
 */
object send {
    fun NoConnectionError(writer: g_2, customScalarAdapters: u_2, `value`: valueOf) {
        writer.I("leaderboardName")
        b_2.a.toJson(writer, customScalarAdapters, value.leaderboardName)
    }
}
