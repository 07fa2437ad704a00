/*
 * Serializes a network-error input object into a GraphQL request body, writing each of its three
 * optional fields only when its Optional is Present. The key for the error field is built at run
 * time by decode rather than written as a literal. Reading is refused, as with the other input
 * types.
 */
package com.netflix.nfgsdk.internal.graphql.data.d.a

import android.graphics.Color
import android.text.TextUtils
import b1.JsonReader
import b1.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.d.NetworkError
import x0.Adapter
import x0.CustomScalarAdapters
import x0.Optional
import x0.ResponseAdapters

internal object JSONException : Adapter<NetworkError> {
    /**
     * This adapter itself, under the name callers use.
     */
    val ParseError: JSONException get() = this

    private const val CIPHER_KEY = 103

    /**
     * Both overrides forward to private helpers, so fromJson always throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = readValue(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NetworkError) = writeValue(writer, customScalarAdapters, value)

    private fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetworkError {
        throw IllegalStateException("Input type used in output position");
    }

    private fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NetworkError) {
        // Keys are written in a fixed order: token, error, durationMs. A Present holding null
        // writes an explicit JSON null.
        if (value.token is Optional.Present<*>) {
            writer.name("token")
            ResponseAdapters.optional(ResponseAdapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.token)
        }
        if (value.error is Optional.Present<*>) {
            // The decoded key is interned before it is passed to name.
            writer.name(decode(1 - TextUtils.lastIndexOf("", '0', 0, 0), "", true,
                Color.rgb(0, 0, 0) + 16777429, TextUtils.indexOf("", "") + 5).intern())
            ResponseAdapters.optional(ResponseAdapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.error)
        }
        if (value.durationMs is Optional.Present<*>) {
            writer.name("durationMs")
            ResponseAdapters.optional(ResponseAdapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.durationMs)
        }
    }

    // Restores an obfuscated string: offsets each char, rotates the result left and optionally reverses it.
    private fun decode(rotation: Int, encoded: String, reverse: Boolean, offset: Int, length: Int): String {
        val source = encoded.toCharArray()
        var chars = CharArray(length)
        for (i in 0 until length) {
            // Each output char is the source char plus offset minus CIPHER_KEY, cut to 16 bits by
            // toChar. Only the first length chars of encoded are read.
            chars[i] = (source[i].code + offset - CIPHER_KEY).toChar()
        }
        // Rotates left by rotation: for example, length 5 with rotation 2 turns abcde into cdeab.
        // Rotation must not exceed length.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - rotation, rotation)
            System.arraycopy(copy, rotation, chars, 0, length - rotation)
        }
        // Reversal comes after rotation, so with both steps abcde becomes baedc.
        if (reverse) {
            val reversed = CharArray(length)
            for (i in 0 until length) {
                reversed[i] = chars[length - i - 1]
            }
            chars = reversed
        }
        return String(chars)
    }
}
