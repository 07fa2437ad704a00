/*
 * Serializes the variables leaderboardName, first and after to JSON, in that order; reading them
 * back is not supported.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.JsonReader
import b1.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.VolleyError
import x0.Adapter
import x0.Adapters
import x0.CustomScalarAdapters

object VariablesAdapter : Adapter<VolleyError> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VolleyError {
    // This always throws, so the adapter can only be used for writing.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VolleyError) {
    writer.name("leaderboardName")
    Adapters.string.toJson(writer, customScalarAdapters, value.leaderboardName)

    writer.name("first")
    // A null first is written as JSON null instead of being left out.
    Adapters.nullable(Adapters.int).toJson(writer, customScalarAdapters, value.first)

    writer.name("after")
    Adapters.optionalString.toJson(writer, customScalarAdapters, value.after)
  }
}
