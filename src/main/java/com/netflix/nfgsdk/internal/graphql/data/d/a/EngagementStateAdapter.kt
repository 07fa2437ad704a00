package com.netflix.nfgsdk.internal.graphql.data.d.a

import b1.JsonReader
import b1.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.d.EngagementState
import x0.Adapter
import x0.CustomScalarAdapters

internal object EngagementStateAdapter : Adapter<EngagementState> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EngagementState =
        EngagementState.fromJson(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EngagementState) {
        writer.value(value.json)
    }
}
