/*
 * Converts Platform.LocalLogger to and from a single string. fromJson wraps the next string in
 * Platform.LocalLogger.NoConnectionError.NetworkError, and toJson passes value.NoConnectionError()
 * to writer.k.
 */
package com.netflix.nfgsdk.internal.graphql.data.d.a

import b1.f_2
import b1.g_2

import com.netflix.nfgsdk.internal.graphql.data.d.Platform

import x0.a_2
import x0.u_2

object values : a_2<Platform.LocalLogger> {
    /**
     * A null from nextString fails at the !! with a NullPointerException instead of producing a
     * value.
     */
    override fun fromJson(jsonReader: f_2, customScalarAdapters: u_2): Platform.LocalLogger =
        Platform.LocalLogger.NoConnectionError.NetworkError(jsonReader.nextString()!!)

    override fun toJson(writer: g_2, customScalarAdapters: u_2, value: Platform.LocalLogger) {
        writer.k(value.NoConnectionError())
    }
}
