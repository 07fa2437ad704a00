package com.netflix.nfgsdk.internal.graphql.data.b

import b1.JsonReader
import b1.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.d.a.sendPriority
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery
import x0.Adapter
import x0.Adapters
import x0.CustomScalarAdapters

/**
 * Writes the variables of the discrete event report; reading is not supported.
 */
object NgpSdkConfigQueryVariablesAdapter : Adapter<NgpSdkConfigQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpSdkConfigQuery {
        // This always throws, so any attempt to decode a response with this adapter fails.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpSdkConfigQuery) {
        // params is written as one object, encoded by sendPriority.ParseError.
        writer.name("params")
        Adapters.nullable(
                Adapters.obj(sendPriority.ParseError)
        ).toJson(writer, customScalarAdapters, value.params)
    }
}
