/*
 * Converts an exclusive-context value to and from its raw string in GraphQL JSON, and exposes the
 * same read and write under extra names.
 */
package com.netflix.nfgsdk.internal.graphql.data.d.a

import b1.JsonReader
import b1.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.d.removeExclusiveContext as ExclusiveContext
import x0.Adapter
import x0.CustomScalarAdapters

/**
 * The AuthFailureError property returns this same instance, and the JSONException overloads
 * delegate straight to fromJson and toJson, so all the names behave alike.
 */
@Suppress("SpellCheckingInspection")
internal object NoConnectionError : Adapter<ExclusiveContext> {
    /**
     * This adapter itself, under the name callers use.
     */
    val AuthFailureError: NoConnectionError get() = this

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExclusiveContext {
        // A JSON null fails the !! with NullPointerException before fromRawValue runs.
        return ExclusiveContext.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExclusiveContext) {
        writer.value(value.rawValue);
    }

    /**
     * Reads the value; the same as fromJson.
     */
    fun JSONException(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExclusiveContext =
        fromJson(reader, customScalarAdapters)

    /**
     * Writes the value; the same as toJson.
     */
    fun JSONException(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExclusiveContext) =
        toJson(writer, customScalarAdapters, value)
}
