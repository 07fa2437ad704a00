/*
 * Maps an engagement-state enum to and from its raw string in GraphQL JSON.
 */
package com.netflix.nfgsdk.internal.graphql.data.d.a

import b1.JsonReader
import b1.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.d.EngagementState
import x0.Adapter
import x0.CustomScalarAdapters

internal object EventSender : Adapter<EngagementState> {
    /**
     * A JSON null fails the !! with NullPointerException; otherwise the string goes through
     * safeValueOf.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EngagementState =
        EngagementState.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EngagementState) {
        // Writes rawValue, the string form that fromJson reads back.
        writer.value(value.rawValue)
    }

    /**
     * Writes the value; the same as toJson.
     */
    fun AuthFailureError(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EngagementState) =
        toJson(writer, customScalarAdapters, value)
}
