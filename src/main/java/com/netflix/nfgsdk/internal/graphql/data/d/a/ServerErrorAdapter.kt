/*
 * Converts a ServerError to and from a single JSON string.
 */
package com.netflix.nfgsdk.internal.graphql.data.d.a

import b1.JsonReader
import b1.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.d.ServerError
import x0.Adapter
import x0.CustomScalarAdapters

internal object ServerErrorAdapter : Adapter<ServerError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServerError =
        ServerError.ParseError(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ServerError) {
        // Writes the string returned by value.ParseError(); reading builds the value with
        // ServerError.ParseError, and a null string fails the !!.
        writer.value(value.ParseError())
    }
}
