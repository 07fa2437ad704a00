/*
 * Converts an exclusive-sessions value to and from its raw string form, with NetworkError
 * overloads as alternate entry points.
 */
package com.netflix.nfgsdk.internal.graphql.data.d.a

import b1.JsonReader
import b1.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.d.dumpExlusiveSessions as ExclusiveSessions
import x0.Adapter
import x0.CustomScalarAdapters

/**
 * Both NetworkError overloads delegate unchanged to fromJson and toJson.
 */
@Suppress("SpellCheckingInspection")
internal object ParseError : Adapter<ExclusiveSessions> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExclusiveSessions {
        // Parsing goes through the nested Accessor's fromRawValue; a JSON null fails the !! with
        // NullPointerException.
        return ExclusiveSessions.Accessor.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExclusiveSessions) {
        // Writes rawValue, the same string form that fromJson accepts.
        writer.value(value.rawValue)
    }

    /**
     * Reads the value; the same as fromJson.
     */
    fun NetworkError(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExclusiveSessions =
        fromJson(reader, customScalarAdapters)

    /**
     * Writes the value; the same as toJson.
     */
    fun NetworkError(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExclusiveSessions) =
        toJson(writer, customScalarAdapters, value)
}
