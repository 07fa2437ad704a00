/*
 * Converts an Event to and from a single JSON string value.
 */
package com.netflix.nfgsdk.internal.graphql.data.d.a

import b1.JsonReader
import b1.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.d.Event
import x0.Adapter
import x0.CustomScalarAdapters

internal object ExtLogger : Adapter<Event> {
    /**
     * The token must be a string; a null fails the !! with NullPointerException before
     * Event.fromJson sees it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Event =
        Event.fromJson(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Event) {
        // Writes value.json as one string.
        writer.value(value.json)
    }

    /**
     * Writes the value; the same as toJson.
     */
    fun AuthFailureError(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Event) =
        toJson(writer, customScalarAdapters, value)
}
