package com.netflix.nfgsdk.internal.graphql.data.d.a

import b1.JsonReader
import b1.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.d.prepareForSending as PreparedPayload
import x0.Adapter
import x0.CustomScalarAdapters

internal object TimeoutError : Adapter<PreparedPayload> {
    /**
     * This adapter itself, under the name callers use.
     */
    val JSONException: TimeoutError get() = this

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreparedPayload =
        PreparedPayload.fromRawValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PreparedPayload) {
        writer.value(value.rawValue)
    }

    /**
     * Reads the value; the same as fromJson.
     */
    fun JSONException(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreparedPayload =
        fromJson(reader, customScalarAdapters)

    /**
     * Writes the value; the same as toJson.
     */
    fun JSONException(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PreparedPayload) =
        toJson(writer, customScalarAdapters, value)
}
