package com.netflix.nfgsdk.internal.graphql.data.d.a

import b1.JsonReader
import b1.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.d.ExclusiveContext
import x0.Adapter
import x0.CustomScalarAdapters

@Suppress("SpellCheckingInspection")
internal object ExclusiveContextAdapter : Adapter<ExclusiveContext> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExclusiveContext {
        return ExclusiveContext.fromJson(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExclusiveContext) {
        writer.value(value.json);
    }
}
