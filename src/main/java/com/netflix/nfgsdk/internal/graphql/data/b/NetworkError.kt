/*
 * Converts two response shapes between reader and writer and their data classes. ParseError
 * handles an object whose ngpAchievements field holds entries, and it hands each entry to
 * JSONException. JSONException pairs an entry's __typename with fields read by a fragment adapter.
 * Each adapter reads and writes its fields in the same order, so fromJson and toJson must be
 * changed together.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.f_2
import b1.g_2
import x0.a_2
import x0.b_2
import x0.u_2

open class NetworkError {
    object JSONException : a_2<com.netflix.nfgsdk.internal.graphql.data.AuthFailureError.NoConnectionError> {
        private val responseNames = listOf("__typename")
        override fun fromJson(reader: f_2, customScalarAdapters: u_2): com.netflix.nfgsdk.internal.graphql.data.AuthFailureError.NoConnectionError {
            // If the key repeats, the last value read wins, because each match reassigns this
            // variable.
            var __typename: String? = null
            while (true) {
                when (reader.C(responseNames)) {
                    0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An entry without __typename fails here with IllegalStateException, and the whole
            // read stops before the fragment is touched.
            val _typename = checkNotNull(__typename) { "__typename was not found" }
            reader.E()
            // The fragment adapter takes the same reader, and reader.E() is called between the
            // typename loop and it; keep this order.
            val fragmentJson = com.netflix.nfgsdk.internal.graphql.data.fragment.ServerError.NetworkError.NoConnectionError(reader, customScalarAdapters)

            return com.netflix.nfgsdk.internal.graphql.data.AuthFailureError.NoConnectionError(_typename, fragmentJson)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: com.netflix.nfgsdk.internal.graphql.data.AuthFailureError.NoConnectionError) {
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.NoConnectionError())
            // The fragment fields go to the same writer right after the typename, mirroring the
            // read order in fromJson.
            com.netflix.nfgsdk.internal.graphql.data.fragment.ServerError.NetworkError.AuthFailureError(writer, customScalarAdapters, value.AuthFailureError())
        }
    }

    object ParseError : a_2<com.netflix.nfgsdk.internal.graphql.data.AuthFailureError.ParseError> {
        private val responseNames = listOf("ngpAchievements")
        override fun fromJson(reader: f_2, customScalarAdapters: u_2): com.netflix.nfgsdk.internal.graphql.data.AuthFailureError.ParseError {
            var ngpAchievements: List<com.netflix.nfgsdk.internal.graphql.data.AuthFailureError.NoConnectionError>? = null
            while (true) {
                when (reader.C(responseNames)) {
                    // JSONException is this file's own nested adapter, applied to each element of
                    // the list.
                    0 -> ngpAchievements = b_2.a(b_2.c(JSONException, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // ngpAchievements is required: if the key never matched, the !! throws
            // NullPointerException.
            return com.netflix.nfgsdk.internal.graphql.data.AuthFailureError.ParseError(
                ngpAchievements!!
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: com.netflix.nfgsdk.internal.graphql.data.AuthFailureError.ParseError) {
            writer.I("ngpAchievements")
            b_2.a(b_2.c(JSONException, true)).toJson(writer, customScalarAdapters, value.ParseError())
        }
    }
}
