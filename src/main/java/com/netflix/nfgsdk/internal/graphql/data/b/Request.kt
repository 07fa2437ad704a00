/*
 * Writes the query's one variable: the leaderboardName key through writer.I, then
 * value.leaderboardName through b_2.a.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.NetworkError
import x0.b_2
import x0.u_2

/**
 * Variables of the LeaderboardCurrentPlayerEntryPrevOccurrence query (NetworkError): the required
 * leaderboardName.
 */
object Request {
    fun ParseError(writer: g_2, customScalarAdapters: u_2, `value`: NetworkError) {
        writer.I("leaderboardName")
        b_2.a.toJson(writer, customScalarAdapters, value.leaderboardName)
    }
}
