package com.netflix.nfgsdk.internal.graphql.data.b

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.endSession
import x0.b_2
import x0.u_2

/**
 * Variables of the upiHandleAvailability query (endSession): the required handle.
 */
object isDebug {
    fun ParseError(writer: g_2, customScalarAdapters: u_2, `value`: endSession) {
        writer.I("handle")
        b_2.a.toJson(writer, customScalarAdapters, value.handle)
    }
}
