/*
 * Reads and writes the reinitForVppa response, an object with the single string field
 * "createSSOToken", using b_2.a for the string value.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.f_2
import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.reinitForVppa
import x0.a_2
import x0.b_2
import x0.u_2

class resetState {
    object JSONException : a_2<reinitForVppa.JSONException> {
        private val RESPONSE_NAMES = listOf("createSSOToken")
        override fun fromJson(reader: f_2, customScalarAdapters: u_2): reinitForVppa.JSONException {
            return NetworkError(reader, customScalarAdapters)
        }

        fun NetworkError(
            reader: f_2,
            customScalarAdapters: u_2
        ): reinitForVppa.JSONException {
            // Stays null until the "createSSOToken" key is read; the !! used to build the result
            // throws NullPointerException if the key never came, so the field is required.
            var createSSOToken: String? = null
            while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> createSSOToken = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> return reinitForVppa.JSONException(
                        createSSOToken!!
                    )
                }
            }
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: reinitForVppa.JSONException) {
            JSONException(writer, customScalarAdapters, value)
        }

        fun JSONException(
            writer: g_2,
            customScalarAdapters: u_2,
            value: reinitForVppa.JSONException
        ) {
            // Writing mirrors reading: the one name, then the string through the same b_2.a
            // adapter.
            writer.I("createSSOToken")
            b_2.a.toJson(writer, customScalarAdapters, value.AuthFailureError())
        }
    }
}
