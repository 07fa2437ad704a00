/*
 * Writes a Request as the "leaderboardName", "last" and "before" fields in that order, each
 * through its own Adapters member; the adapter is write-only.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.JsonReader
import b1.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.Request
import x0.Adapter
import x0.Adapters
import x0.CustomScalarAdapters

object reinitForVppa : Adapter<Request> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Request) {
        writer.I("leaderboardName")
        Adapters.a.toJson(writer, customScalarAdapters, value.AuthFailureError())
        writer.I("last")
        Adapters.k.toJson(writer, customScalarAdapters, value.NoConnectionError())
        writer.I("before")
        Adapters.i.toJson(writer, customScalarAdapters, value.ParseError())
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Request {
        // Any attempt to parse a Request throws IllegalStateException, since the type is only ever
        // sent as input.
        throw IllegalStateException("Input type used in output position")
    }
}
