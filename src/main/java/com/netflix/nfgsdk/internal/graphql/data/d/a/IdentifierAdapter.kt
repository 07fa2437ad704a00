/*
 * Converts an identifier value to and from its raw string in GraphQL JSON.
 */
package com.netflix.nfgsdk.internal.graphql.data.d.a

import b1.JsonReader
import b1.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.d.getId as Identifier
import x0.Adapter
import x0.CustomScalarAdapters

/**
 * ResourceLocationType returns SessionAdapter, not this object, so code that uses that property
 * serializes a different type.
 */
internal object Request : Adapter<Identifier> {
    /**
     * The NGPAchievement_MarkAsReadInput adapter, under the name callers use.
     */
    val ResourceLocationType: SessionAdapter get() = SessionAdapter

    /**
     * A null string fails the !! before fromRawValue runs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Identifier =
        Identifier.fromRawValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Identifier) {
        writer.value(value.rawValue)
    }
}
