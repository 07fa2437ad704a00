/*
 * Maps an allocateSyntheticTests payload. NoConnectionError reads and writes the outer object and
 * delegates each list element to AuthFailureError, which holds two integer fields, testId and
 * cell. Both adapters pick the field by its position in responseNames and write the fields back in
 * that same order.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.f_2
import b1.g_2
import x0.a_2
import x0.b_2
import x0.u_2

class ParseError {
    object NoConnectionError : a_2<com.netflix.nfgsdk.internal.graphql.data.JSONException.JSONException> {
        private val responseNames = listOf("allocateSyntheticTests")
        override fun fromJson(reader: f_2, customScalarAdapters: u_2): com.netflix.nfgsdk.internal.graphql.data.JSONException.JSONException {
            var allocateSyntheticTests: List<com.netflix.nfgsdk.internal.graphql.data.JSONException.AuthFailureError>? = null
            while (true) {
                when (reader.C(responseNames)) {
                    // The composed adapter wraps this file's AuthFailureError, and the list it
                    // returns is stored with no null check.
                    0 -> allocateSyntheticTests = b_2.b(b_2.a(b_2.d(AuthFailureError, false)))
                        .fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // allocateSyntheticTests is passed without !!, so an absent key yields a result
            // holding null rather than an exception.
            return com.netflix.nfgsdk.internal.graphql.data.JSONException.JSONException(
                allocateSyntheticTests
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: com.netflix.nfgsdk.internal.graphql.data.JSONException.JSONException) {
            writer.I("allocateSyntheticTests")
            b_2.b(b_2.a(b_2.d(AuthFailureError, false)))
                .toJson(writer, customScalarAdapters, value.NetworkError())
        }
    }

    object AuthFailureError : a_2<com.netflix.nfgsdk.internal.graphql.data.JSONException.AuthFailureError> {
        private val responseNames = listOf("testId", "cell")
        override fun fromJson(reader: f_2, customScalarAdapters: u_2): com.netflix.nfgsdk.internal.graphql.data.JSONException.AuthFailureError {
            var testId: Int? = null
            var cell: Int? = null
            while (true) {
                // Index 0 fills testId and 1 fills cell, so the two keys may arrive in either
                // order, and a repeated key keeps its last value.
                when (reader.C(responseNames)) {
                    0 -> testId = b_2.b.fromJson(reader, customScalarAdapters)
                    1 -> cell = b_2.b.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both integers are required; a missing testId or cell makes !! throw
            // NullPointerException.
            return com.netflix.nfgsdk.internal.graphql.data.JSONException.AuthFailureError(
                testId!!,
                cell!!
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: com.netflix.nfgsdk.internal.graphql.data.JSONException.AuthFailureError) {
            // testId is written before cell, following the order of responseNames.
            writer.I("testId")
            b_2.b.toJson(writer, customScalarAdapters, value.AuthFailureError())
            writer.I("cell")
            b_2.b.toJson(writer, customScalarAdapters, value.ParseError())
        }
    }
}
