package com.netflix.nfgsdk.internal.graphql.data.d.a

import b1.JsonReader
import b1.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.d.Identifier
import x0.Adapter
import x0.CustomScalarAdapters

internal object IdentifierAdapter : Adapter<Identifier> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Identifier =
        Identifier.fromJson(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Identifier) {
        writer.value(value.json)
    }
}
