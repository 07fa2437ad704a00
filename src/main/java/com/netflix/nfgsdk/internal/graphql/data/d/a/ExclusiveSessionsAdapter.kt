package com.netflix.nfgsdk.internal.graphql.data.d.a

import b1.JsonReader
import b1.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.d.ExclusiveSessions
import x0.Adapter
import x0.CustomScalarAdapters

@Suppress("SpellCheckingInspection")
internal object ExclusiveSessionsAdapter : Adapter<ExclusiveSessions> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExclusiveSessions {
        return ExclusiveSessions.fromJson(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExclusiveSessions) {
        writer.value(value.json)
    }
}
