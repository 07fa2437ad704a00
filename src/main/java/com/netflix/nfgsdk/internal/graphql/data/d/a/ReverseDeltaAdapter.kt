/*
 * Writes a ReverseDelta as up to four optional keyed values and cannot read one back, since
 * fromJson throws. Each property is checked on its own, so any subset of appVersion,
 * appVersionState, osVersion and sdkVersion may appear, always in that order, and none at all if
 * no property is a k0_2.c_2.
 */
package com.netflix.nfgsdk.internal.graphql.data.d.a

import b1.f_2
import b1.g_2

import com.netflix.nfgsdk.internal.graphql.data.d.ReverseDelta

import x0.a_2
import x0.b_2
import x0.k0_2
import x0.u_2

object eventAdded : a_2<ReverseDelta> {
    /**
     * This adapter itself, under the name callers use.
     */
    val NetworkError: eventAdded get() = this

    override fun fromJson(jsonReader: f_2, customScalarAdapters: u_2): ReverseDelta = throw
    IllegalStateException("Input type used in output position")

    override fun toJson(writer: g_2, customScalarAdapters: u_2, value: ReverseDelta) {
        // Property names differ from the written keys: NetworkError goes out as appVersion,
        // ParseError as appVersionState, AuthFailureError as osVersion and NoConnectionError as
        // sdkVersion.
        if (value.NetworkError is k0_2.c_2) {
            writer.I("appVersion")
            b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.NetworkError)
        }
        if (value.ParseError is k0_2.c_2) {
            writer.I("appVersionState")
            // appVersionState is the only value routed through ServerErrorAdapter; the other three
            // share b_2.e(b_2.i).
            b_2.e(b_2.b(ServerErrorAdapter)).toJson(writer, customScalarAdapters, value.ParseError)
        }
        if (value.AuthFailureError is k0_2.c_2) {
            writer.I("osVersion")
            b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.AuthFailureError)
        }
        if (value.NoConnectionError is k0_2.c_2) {
            writer.I("sdkVersion")
            b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.NoConnectionError)
        }
    }
}
