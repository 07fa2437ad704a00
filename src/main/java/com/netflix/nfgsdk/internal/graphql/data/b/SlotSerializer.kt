package com.netflix.nfgsdk.internal.graphql.data.b

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.addContext
import x0.b_2
import x0.u_2

/**
 * Variables of the NgpProgressReadSlot query (addContext): the required slotName.
 */
object SlotSerializer {
    fun write(writer: g_2, customScalarAdapters: u_2, `value`: addContext) {
        writer.I("slotName")
        b_2.a.toJson(writer, customScalarAdapters, value.slotName)
    }
}
