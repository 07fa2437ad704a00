/*
 * Writes the single pushDeviceToken variable: its name goes to writer.I, then its value from the
 * same object, and nothing else is written.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.removeIfExclusiveContext
import x0.b_2
import x0.u_2

/**
 * Variables of the NgpRevokePushConsent mutation (removeIfExclusiveContext): the required
 * pushDeviceToken.
 */
object getPlatform {
    fun JSONException(writer: g_2, customScalarAdapters: u_2, `value`: removeIfExclusiveContext) {
        writer.I("pushDeviceToken")
        b_2.a.toJson(writer, customScalarAdapters, value.pushDeviceToken)
    }
}
