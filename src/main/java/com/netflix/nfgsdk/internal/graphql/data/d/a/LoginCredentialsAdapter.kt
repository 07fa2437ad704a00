/*
 * Writes LoginCredentials as the body of an input object. It only writes: reading throws, because
 * this type never appears in a response.
 */
package com.netflix.nfgsdk.internal.graphql.data.d.a

import b1.JsonReader
import b1.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.d.LoginCredentials
import x0.Adapter
import x0.CustomScalarAdapters
import x0.Optional
import x0.ResponseAdapters

internal object NetworkError : Adapter<LoginCredentials> {
    /**
     * This adapter itself, under the name callers use.
     */
    val JSONException: NetworkError get() = this

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginCredentials {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes field names and values only; the caller opens and closes the enclosing object.
     * userLoginId and password are always written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginCredentials) {
        writer.name("userLoginId")
        ResponseAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.userLoginId)
        writer.name("password")
        ResponseAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.password)
        // An absent countryCode leaves the key out entirely, so the server sees it as unset. A
        // present value, including a present null, is written.
        if (value.countryCode is Optional.Present<*>) {
            writer.name("countryCode")
            ResponseAdapters.optional(ResponseAdapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.countryCode)
        }
    }
}
