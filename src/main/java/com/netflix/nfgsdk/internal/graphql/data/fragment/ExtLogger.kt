/*
 * Reads and writes a reinitForVppa object holding a __typename and a value field. It uses the same
 * name-matching loop as EventSender's adapters, and writing emits __typename first, then value.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import b1.f_2
import b1.g_2
import x0.a_2
import x0.b_2
import x0.u_2

class ExtLogger {
    object AuthFailureError : a_2<reinitForVppa> {
        /**
         * This adapter itself, under the name callers use.
         */
        val JSONException: AuthFailureError get() = this

        /**
         * Reads the value; the same as fromJson.
         */
        fun JSONException(reader: f_2, customScalarAdapters: u_2): reinitForVppa = fromJson(reader, customScalarAdapters)

        /**
         * Writes the value; the same as toJson.
         */
        fun JSONException(writer: g_2, customScalarAdapters: u_2, value: reinitForVppa) = toJson(writer, customScalarAdapters, value)

        private val FIELD_NAMES = listOf("__typename", "value")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): reinitForVppa {
            var __typename: String? = null
            var value: String? = null

            while (true) {
                when (reader.C(FIELD_NAMES)) {
                    0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
                    // value is read through b_2.i, unlike __typename, which uses b_2.a.
                    1 -> value = b_2.i.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing __typename throws NullPointerException, but a missing value reaches the
            // constructor as null, since it is passed without a check.
            return reinitForVppa(
                __typename!!,
                value)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: reinitForVppa) {
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.NoConnectionError())
            writer.I("value")
            b_2.i.toJson(writer, customScalarAdapters, value.NetworkError())
        }
    }
}
