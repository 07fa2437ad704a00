package com.netflix.nfgsdk.internal.graphql.data.b

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.init
import x0.b_2
import x0.u_2

/**
 * Variables of the delete-slot mutation (init): slotName, then snapShotId, which is written as
 * null when absent.
 */
object alertSender {
    fun JSONException(writer: g_2, customScalarAdapters: u_2, `value`: init) {
        writer.I("slotName")
        b_2.a.toJson(writer, customScalarAdapters, value.slotName)
        writer.I("snapShotId")
        b_2.i.toJson(writer, customScalarAdapters, value.snapShotId)
    }
}
