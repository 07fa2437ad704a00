package com.netflix.nfgsdk.internal.graphql.data.d.a

import b1.JsonReader
import b1.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.d.PreparedPayload
import x0.Adapter
import x0.CustomScalarAdapters

internal object PreparedPayloadAdapter : Adapter<PreparedPayload> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreparedPayload =
        PreparedPayload.fromJson(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PreparedPayload) {
        writer.value(value.json)
    }
}
