package com.netflix.nfgsdk.internal.graphql.data.b

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.logPriorityEvent
import x0.b_2
import x0.u_2

/**
 * Variables of the NgpPublicUsers query (logPriorityEvent): the required list userIds.
 */
object `Logger$State` {
    fun AuthFailureError(writer: g_2, customScalarAdapters: u_2, `value`: logPriorityEvent) {
        writer.I("userIds")
        b_2.a(b_2.a).toJson(writer, customScalarAdapters, value.userIds)
    }
}
