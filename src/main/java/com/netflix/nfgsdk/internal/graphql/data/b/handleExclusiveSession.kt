/*
 * Writes the ExtLogger input type as three nullable string fields and refuses to read it, so it
 * can only serialize outgoing variables.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.JsonReader
import b1.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.ExtLogger
import x0.Adapter
import x0.Adapters
import x0.CustomScalarAdapters

/**
 * Adapter for the [ExtLogger] input type; it can only be written.
 */
object handleExclusiveSession : Adapter<ExtLogger> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtLogger {
    // Any attempt to deserialize an ExtLogger fails immediately with this exception.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExtLogger
  ) {
    // Each field name is always written, and a null value is passed to nullableString rather than
    // skipped.
    writer.name("ngpToken")
    Adapters.nullableString.toJson(writer, customScalarAdapters, value.ngpToken)
    writer.name("gamerAccessToken")
    Adapters.nullableString.toJson(writer, customScalarAdapters, value.gamerAccessToken)
    writer.name("gameplaySessionId")
    Adapters.nullableString.toJson(writer, customScalarAdapters, value.gameplaySessionId)
  }
}
