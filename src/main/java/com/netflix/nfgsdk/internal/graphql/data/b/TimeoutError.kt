package com.netflix.nfgsdk.internal.graphql.data.b

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.ServerError
import x0.b_2
import x0.u_2

/**
 * Variables of the LeaderboardCurrentPlayerEntry query (ServerError): the required leaderboardName.
 */
object TimeoutError {
    fun JSONException(writer: g_2, customScalarAdapters: u_2, `value`: ServerError) {
        writer.I("leaderboardName")
        b_2.a.toJson(writer, customScalarAdapters, value.leaderboardName)
    }
}
