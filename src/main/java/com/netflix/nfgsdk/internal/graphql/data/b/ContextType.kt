package com.netflix.nfgsdk.internal.graphql.data.b

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.cancelSession
import x0.b_2
import x0.u_2

/**
 * Variables of the upiSetHandle mutation (cancelSession): the required handle.
 */
object ContextType {
    fun NetworkError(writer: g_2, customScalarAdapters: u_2, `value`: cancelSession) {
        writer.I("handle")
        b_2.a.toJson(writer, customScalarAdapters, value.handle)
    }
}
