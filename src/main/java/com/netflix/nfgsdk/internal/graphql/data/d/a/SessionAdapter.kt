/*
 * Serializes an input object that holds an achievement name and an idempotent key; reading is
 * refused.
 */
package com.netflix.nfgsdk.internal.graphql.data.d.a

import b1.JsonReader
import b1.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.d.dumpSession as Session
import x0.Adapter
import x0.CustomScalarAdapters
import x0.ResponseAdapters

internal object SessionAdapter : Adapter<Session> {
    /**
     * This adapter itself, under the name callers use.
     */
    val NetworkError: SessionAdapter get() = this

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Session {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Session) {
        // Both keys are always written, in this order, with the non-null StringAdapter, so neither
        // field may be null. No braces are written, so the caller frames the object.
        writer.name("achievementName")
        ResponseAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.achievementName)
        writer.name("idempotentKey")
        ResponseAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.idempotentKey)
    }
}
