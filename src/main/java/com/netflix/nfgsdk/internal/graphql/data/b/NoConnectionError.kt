/*
 * Write-only adapter for a ParseError value. Reading always throws IllegalStateException, and
 * writing emits tokenScope by passing value.NetworkError() to ExtLogger.AuthFailureError.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.f_2
import b1.g_2
import x0.a_2
import x0.u_2

object NoConnectionError : a_2<com.netflix.nfgsdk.internal.graphql.data.ParseError> {
    override fun fromJson(reader: f_2, customScalarAdapters: u_2): com.netflix.nfgsdk.internal.graphql.data.ParseError {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: g_2, customScalarAdapters: u_2, value: com.netflix.nfgsdk.internal.graphql.data.ParseError) {
        writer.I("tokenScope")
        com.netflix.nfgsdk.internal.graphql.data.d.a.ExtLogger.AuthFailureError(writer, customScalarAdapters, value.NetworkError())
    }
}
