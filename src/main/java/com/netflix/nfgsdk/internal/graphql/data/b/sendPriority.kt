/*
 * Reads and writes the values response through four nested adapters. JSONException takes the outer
 * "ngpLeaderboard_previousOccurrence" object and passes it to AuthFailureError. AuthFailureError
 * reads "__typename", rewinds and, only when the "NGPLeaderboard" type check passes, hands the
 * same object to ParseError. ParseError reads "name", "totalPlayerEntries" and "recurringState",
 * the last through NoConnectionError, which again reads "__typename", rewinds and lets
 * fragment.init.JSONException read the rest. Each toJson walks the same chain in the same order.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.f_2
import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.values
import x0.a_2
import x0.b_2
import x0.i_2
import x0.u_2

class sendPriority {
    object JSONException : a_2<values.JSONException> {
        private val RESPONSE_NAMES = listOf("ngpLeaderboard_previousOccurrence")
        override fun fromJson(reader: f_2, customScalarAdapters: u_2): values.JSONException {
            return NoConnectionError(reader, customScalarAdapters)
        }

        fun NoConnectionError(
            reader: f_2,
            customScalarAdapters: u_2
        ): values.JSONException {
            // Null when the key is absent; the result is then built with that null rather than
            // failing, unlike the required "name" further down.
            var ngpLeaderboard_previousOccurrence: values.ParseError? = null
            while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> ngpLeaderboard_previousOccurrence = b_2.b(b_2.c(AuthFailureError, true)).fromJson(reader, customScalarAdapters)
                    else -> return values.JSONException(
                        ngpLeaderboard_previousOccurrence
                    )
                }
            }
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: values.JSONException) {
            NetworkError(writer, customScalarAdapters, value)
        }

        fun NetworkError(
            writer: g_2,
            customScalarAdapters: u_2,
            value: values.JSONException
        ) {
            writer.I("ngpLeaderboard_previousOccurrence")
            b_2.b(b_2.c(AuthFailureError, true)).toJson(writer, customScalarAdapters, value.NoConnectionError())
        }
    }

    object AuthFailureError : a_2<values.ParseError> {
        private val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: f_2, customScalarAdapters: u_2): values.ParseError {
            return JSONException(reader, customScalarAdapters)
        }

        fun JSONException(
            reader: f_2,
            customScalarAdapters: u_2
        ): values.ParseError {
            var __typename: String? = null
            while (reader.C(RESPONSE_NAMES) == 0) {
                __typename = b_2.a.fromJson(reader, customScalarAdapters)
            }
            check(__typename != null) { "__typename was not found" }
            // Rewind so the inline fragment is read from the same object
            reader.E()
            val ngpLeaderboard = when {
                // The i_2 check gets the type name "NGPLeaderboard", customScalarAdapters.f() and
                // the read __typename; when it fails the leaderboard part is null and only
                // "__typename" is kept, so other types parse without error.
                i_2.a(i_2.c("NGPLeaderboard"), customScalarAdapters.f(), __typename) -> ParseError.AuthFailureError(reader, customScalarAdapters)
                else -> null
            }
            return values.ParseError(
                __typename,
                ngpLeaderboard
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: values.ParseError) {
            JSONException(writer, customScalarAdapters, value)
        }

        fun JSONException(
            writer: g_2,
            customScalarAdapters: u_2,
            value: values.ParseError
        ) {
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.NetworkError())
            // A null leaderboard part writes nothing after "__typename"; otherwise ParseError
            // writes its fields into the same object with no name of its own.
            value.ParseError()?.let { ParseError.JSONException(writer, customScalarAdapters, it) }
        }
    }

    object ParseError : a_2<values.AuthFailureError> {
        /**
         * Positions in this list are the indices matched below; for example, a key
         * "recurringState" comes back from C as 2 and goes to the NoConnectionError adapter.
         */
        private val RESPONSE_NAMES = listOf("name", "totalPlayerEntries", "recurringState")
        override fun fromJson(reader: f_2, customScalarAdapters: u_2): values.AuthFailureError {
            return AuthFailureError(reader, customScalarAdapters)
        }

        fun AuthFailureError(
            reader: f_2,
            customScalarAdapters: u_2
        ): values.AuthFailureError {
            // Only name is required: the !! used to build the result throws NullPointerException
            // if it was never read, while totalPlayerEntries and recurringState may stay null.
            var name: String? = null
            var totalPlayerEntries: Int? = null
            var recurringState: values.NetworkError? = null
            while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> name = b_2.a.fromJson(reader, customScalarAdapters)
                    // b_2.k is the adapter used here for the Int value, as b_2.a is for strings.
                    1 -> totalPlayerEntries = b_2.k.fromJson(reader, customScalarAdapters)
                    2 -> recurringState = b_2.b(b_2.c(NoConnectionError, true)).fromJson(reader, customScalarAdapters)
                    else -> return values.AuthFailureError(
                        name!!,
                        totalPlayerEntries,
                        recurringState
                    )
                }
            }
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: values.AuthFailureError) {
            JSONException(writer, customScalarAdapters, value)
        }

        fun JSONException(
            writer: g_2,
            customScalarAdapters: u_2,
            value: values.AuthFailureError
        ) {
            writer.I("name")
            b_2.a.toJson(writer, customScalarAdapters, value.NetworkError())
            writer.I("totalPlayerEntries")
            b_2.k.toJson(writer, customScalarAdapters, value.JSONException())
            writer.I("recurringState")
            // All three names are written every time, even when a value is null, each through the
            // adapter used to read it.
            b_2.b(b_2.c(NoConnectionError, true)).toJson(writer, customScalarAdapters, value.NoConnectionError())
        }
    }

    object NoConnectionError : a_2<values.NetworkError> {
        private val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: f_2, customScalarAdapters: u_2): values.NetworkError {
            return ParseError(reader, customScalarAdapters)
        }

        fun ParseError(
            reader: f_2,
            customScalarAdapters: u_2
        ): values.NetworkError {
            var __typename: String? = null
            // Same pattern as AuthFailureError: keys are read while C returns 0, and then check
            // requires a __typename before the rewind.
            while (reader.C(RESPONSE_NAMES) == 0) {
                __typename = b_2.a.fromJson(reader, customScalarAdapters)
            }
            check(__typename != null) { "__typename was not found" }
            // Rewind so the fragment adapter reads the same object again
            reader.E()
            return values.NetworkError(
                __typename,
                com.netflix.nfgsdk.internal.graphql.data.fragment.init.JSONException.JSONException(reader, customScalarAdapters)
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: values.NetworkError) {
            JSONException(writer, customScalarAdapters, value)
        }

        fun JSONException(
            writer: g_2,
            customScalarAdapters: u_2,
            value: values.NetworkError
        ) {
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.JSONException())
            // The fragment adapter writes its fields straight after "__typename" into the same
            // object, mirroring how reading rewinds and hands it the whole object.
            com.netflix.nfgsdk.internal.graphql.data.fragment.init.JSONException.AuthFailureError(writer, customScalarAdapters, value.ParseError())
        }
    }
}
