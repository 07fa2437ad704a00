/*
 * Writes the dumpSession value for output only. toJson emits its input field through
 * valueOf.ParseError wrapped by b_2.d and b_2.a. fromJson always throws IllegalStateException.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.f_2
import b1.g_2
import x0.a_2
import x0.b_2
import x0.u_2

object error : a_2<com.netflix.nfgsdk.internal.graphql.data.dumpSession> {
    override fun fromJson(reader: f_2, customScalarAdapters: u_2) = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: g_2, customScalarAdapters: u_2, value: com.netflix.nfgsdk.internal.graphql.data.dumpSession) {
        writer.I("input")
		b_2.a(b_2.d(com.netflix.nfgsdk.internal.graphql.data.d.a.valueOf.ParseError)).toJson(writer, customScalarAdapters, value.input)

    }
}
