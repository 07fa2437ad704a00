/*
 * Converts the six-field achievement definition (JSONException) to and from JSON using the b1
 * reader and writer types. fromJson matches the index from reader.C against positions in
 * RESPONSE_NAMES, fills one local per field, and builds the object once the index falls outside
 * 0..5. toJson writes the same six names in the same order, each followed by its value.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import b1.f_2
import b1.g_2
import x0.a_2
import x0.b_2
import x0.u_2

class NetworkError {
    object AuthFailureError : a_2<JSONException> {
        /**
         * This adapter itself, under the name callers use.
         */
        val AuthFailureError: AuthFailureError get() = this

        /**
         * Reads the value; the same as fromJson.
         */
        fun ParseError(reader: f_2, customScalarAdapters: u_2): JSONException = fromJson(reader, customScalarAdapters)

        /**
         * Writes the value; the same as toJson.
         */
        fun NetworkError(writer: g_2, customScalarAdapters: u_2, value: JSONException) = toJson(writer, customScalarAdapters, value)

        /**
         * Order matters: fromJson maps index 0 to title through 5 to createdAt, so reordering this
         * list would send values into the wrong fields.
         */
        private val RESPONSE_NAMES = listOf("title", "lockedDescription", "lockedIconUrl", "unlockedDescription", "unlockedIconUrl", "createdAt")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): JSONException {
            var title: String? = null
            var lockedDescription: String? = null
            // lockedIconUrl, unlockedIconUrl and createdAt are read with b_2.m into Any? and may
            // stay null; the three text fields use b_2.a.
            var lockedIconUrl: Any? = null
            var unlockedDescription: String? = null
            var unlockedIconUrl: Any? = null
            var createdAt: Any? = null

            // Reads fields until the reader reports a name outside RESPONSE_NAMES
            while (true) {
                // A name repeated in the input is read again and overwrites the earlier value, so
                // the last occurrence wins.
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> title = b_2.a.fromJson(reader, customScalarAdapters)
                    1 -> lockedDescription = b_2.a.fromJson(reader, customScalarAdapters)
                    2 -> lockedIconUrl = b_2.m.fromJson(reader, customScalarAdapters)
                    3 -> unlockedDescription = b_2.a.fromJson(reader, customScalarAdapters)
                    4 -> unlockedIconUrl = b_2.m.fromJson(reader, customScalarAdapters)
                    5 -> createdAt = b_2.m.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // title, lockedDescription and unlockedDescription are asserted with !!, so a payload
            // lacking any of them throws NullPointerException instead of returning a partial
            // object.
            return JSONException(
                title!!,
                lockedDescription!!,
                lockedIconUrl,
                unlockedDescription!!,
                unlockedIconUrl,
                createdAt
            )
        }

        /**
         * Mirrors fromJson: every value is written right after its name from I, text values
         * through b_2.a and the other three through b_2.m, in RESPONSE_NAMES order.
         */
        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: JSONException) {
            writer.I("title")
            b_2.a.toJson(writer, customScalarAdapters, value.ParseError())
            writer.I("lockedDescription")
            b_2.a.toJson(writer, customScalarAdapters, value.AuthFailureError())
            writer.I("lockedIconUrl")
            b_2.m.toJson(writer, customScalarAdapters, value.JSONException())
            writer.I("unlockedDescription")
            b_2.a.toJson(writer, customScalarAdapters, value.NoConnectionError())
            writer.I("unlockedIconUrl")
            b_2.m.toJson(writer, customScalarAdapters, value.NetworkError())
            writer.I("createdAt")
            b_2.m.toJson(writer, customScalarAdapters, value.ServerError())
        }
    }
}
