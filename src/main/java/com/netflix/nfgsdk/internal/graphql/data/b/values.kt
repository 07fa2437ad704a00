/*
 * Writes the aggregatedStatName variable into an open writer: its name through writer.I, then its
 * value, with no other keys added.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.GetAggregatedStatValueQuery
import x0.b_2
import x0.u_2

/**
 * Variables of GetAggregatedStatValueQuery: the required aggregatedStatName.
 */
object values {
    fun NetworkError(writer: g_2, customScalarAdapters: u_2, `value`: GetAggregatedStatValueQuery) {
        writer.I("aggregatedStatName")
        b_2.a.toJson(writer, customScalarAdapters, value.aggregatedStatName)
    }
}
