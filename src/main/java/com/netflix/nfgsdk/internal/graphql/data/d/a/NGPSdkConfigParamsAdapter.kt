/*
 * Writes NGPSdkConfigParams through toJson; fromJson throws, so this adapter cannot read the type.
 */
package com.netflix.nfgsdk.internal.graphql.data.d.a

import b1.f_2
import b1.g_2

import com.netflix.nfgsdk.internal.graphql.data.d.NGPSdkConfigParams

import x0.a_2
import x0.b_2
import x0.k0_2
import x0.u_2

object sendPriority : a_2<NGPSdkConfigParams> {
    /**
     * This adapter itself, under the name callers use.
     */
    val ParseError: sendPriority get() = this

    override fun fromJson(jsonReader: f_2, customScalarAdapters: u_2): NGPSdkConfigParams =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: g_2, customScalarAdapters: u_2, value: NGPSdkConfigParams) {
        // androidParams is written only when it is a k0_2.c_2. In any other state both the key and
        // its value are left out, and the object is then written with no entries at all.
        if (value.androidParams is k0_2.c_2) {
            writer.I("androidParams")
            // The value is passed through DeviceInfoAdapter wrapped first by b_2.d, then b_2.b,
            // then b_2.e.
            b_2.e(b_2.b(b_2.d(DeviceInfoAdapter))).toJson(writer, customScalarAdapters, value.androidParams)
        }
    }
}
