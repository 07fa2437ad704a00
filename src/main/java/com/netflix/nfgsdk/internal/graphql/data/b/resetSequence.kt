/*
 * Converts the startSession response between objects and the JSON stream with two nested adapters.
 * AuthFailureError handles the outer object and passes its "account" value to JSONException,
 * wrapped via b_2. JSONException reads "__typename", rewinds, and lets
 * fragment.ParseError.ParseError_2 read the rest of the same object; writing follows the same
 * order.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.f_2
import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.startSession
import x0.a_2
import x0.b_2
import x0.u_2

class resetSequence {
    object AuthFailureError : a_2<startSession.ParseError> {
        private val RESPONSE_NAMES = listOf("account")
        override fun fromJson(reader: f_2, customScalarAdapters: u_2): startSession.ParseError {
            return NetworkError(reader, customScalarAdapters)
        }

        fun NetworkError(
            reader: f_2,
            customScalarAdapters: u_2
        ): startSession.ParseError {
            // Stays null when no "account" key is read, so the result can carry a null account; if
            // the key repeats, the last value read wins.
            var account: startSession.JSONException? = null
            while (true) {
                // The result of C is matched against positions in RESPONSE_NAMES, so 0 means
                // "account"; any other result ends the loop and builds the result from what was
                // read.
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> account = b_2.b(b_2.c(JSONException, true)).fromJson(reader, customScalarAdapters)
                    else -> return startSession.ParseError(
                        account
                    )
                }
            }
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: startSession.ParseError) {
            NetworkError(writer, customScalarAdapters, value)
        }

        fun NetworkError(
            writer: g_2,
            customScalarAdapters: u_2,
            value: startSession.ParseError
        ) {
            writer.I("account")
            // The same wrapped JSONException adapter used for reading writes the value, so reading
            // and writing stay symmetric.
            b_2.b(b_2.c(JSONException, true)).toJson(writer, customScalarAdapters, value.AuthFailureError())
        }
    }

    object JSONException : a_2<startSession.JSONException> {
        private val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: f_2, customScalarAdapters: u_2): startSession.JSONException {
            return ParseError(reader, customScalarAdapters)
        }

        fun ParseError(
            reader: f_2,
            customScalarAdapters: u_2
        ): startSession.JSONException {
            var __typename: String? = null
            while (reader.C(RESPONSE_NAMES) == 0) {
                __typename = b_2.a.fromJson(reader, customScalarAdapters)
            }
            // Kotlin's check throws IllegalStateException with this message when no "__typename"
            // was read, so an object without it fails the whole parse.
            check(__typename != null) { "__typename was not found" }
            // Rewind so the fragment adapter reads the same object again
            reader.E()
            return startSession.JSONException(
                __typename,
                com.netflix.nfgsdk.internal.graphql.data.fragment.ParseError.ParseError_2.JSONException(reader, customScalarAdapters)
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: startSession.JSONException) {
            JSONException(writer, customScalarAdapters, value)
        }

        fun JSONException(
            writer: g_2,
            customScalarAdapters: u_2,
            value: startSession.JSONException
        ) {
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.AuthFailureError())
            // No field name is written before this call, so the fragment adapter's fields land in
            // the same object right after "__typename".
            com.netflix.nfgsdk.internal.graphql.data.fragment.ParseError.ParseError_2.NetworkError(writer, customScalarAdapters, value.NetworkError())
        }
    }
}
