/*
 * Writes a leaderboard query's variables into a JSON object: leaderboardName as a required string,
 * then first as an optional int and after as an optional string.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.JsonReader
import b1.JsonWriter
import x0.Adapter
import x0.Adapters
import x0.CustomScalarAdapters

object LeaderboardVariablesAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.TimeoutError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.TimeoutError {
        // Reading is always rejected with an exception, so this adapter only works in the writing
        // direction.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.TimeoutError) {
        writer.name("leaderboardName")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.leaderboardName)

        writer.name("first")
        // The nullable wrapper around the int adapter lets first be null, while leaderboardName
        // has no such wrapper.
        Adapters.nullable(Adapters.IntAdapter).toJson(writer, customScalarAdapters, value.first)

        writer.name("after")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.after)
    }
}
