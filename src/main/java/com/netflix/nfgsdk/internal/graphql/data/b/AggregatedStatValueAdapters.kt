/*
 * Converts the data of the aggregated stat value query between JSON and the
 * GetAggregatedStatValueQuery model types, imported here as NoConnectionError. StatValueAdapter
 * handles the outer object, which has the single field ngpStat_aggregatedStatValue. It passes that
 * field to ParseErrorAdapter, wrapped in b_2.c and b_2.b. ParseErrorAdapter reads __typename and
 * calls reader.E. It then gives the reader to the NetworkError_3 fragment converter on Request,
 * which fills the rest of the model. Writing follows the same order as reading.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.f_2
import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.GetAggregatedStatValueQuery as NoConnectionError
import com.netflix.nfgsdk.internal.graphql.data.fragment.Request
import x0.a_2
import x0.b_2
import x0.u_2

object valueOf {

    object StatValueAdapter : a_2<NoConnectionError.AuthFailureError> {

        private val fieldNames = listOf("ngpStat_aggregatedStatValue")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): NoConnectionError.AuthFailureError {
            // Stays null if the field never appears, and the result is then built with that null
            // value.
            var ngpStat_aggregatedStatValue: NoConnectionError.ParseError? = null

            while (true) {
                // reader.C is given the one-name list. A result of 0 reads the field, and any
                // other result ends the loop.
                when (reader.C(fieldNames)) {
                    0 -> ngpStat_aggregatedStatValue = b_2.b(b_2.c(ParseErrorAdapter, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return NoConnectionError.AuthFailureError(
                ngpStat_aggregatedStatValue,
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: NoConnectionError.AuthFailureError) {
            writer.I("ngpStat_aggregatedStatValue")
            b_2.b(b_2.c(ParseErrorAdapter, true)).toJson(writer, customScalarAdapters, value.JSONException())
        }
    }

    object ParseErrorAdapter : a_2<NoConnectionError.ParseError> {

        private val fieldNames = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): NoConnectionError.ParseError {
            var typename: String? = null

            while (true) {
                when (reader.C(fieldNames)) {
                    0 -> typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // checkNotNull throws IllegalStateException if the loop ends without setting typename,
            // so no model is built without it.
            checkNotNull(typename) { "__typename was not found" }
            // Rewind so the fragment adapter reads the same object again.
            reader.E()
            return NoConnectionError.ParseError(
                typename,
                Request.ResourceLocationType.AuthFailureError.NetworkError_3.JSONException(reader, customScalarAdapters),
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: NoConnectionError.ParseError) {
            // Writes __typename first and the fragment's fields after it, which is the order
            // fromJson reads them back in.
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.NoConnectionError())
            Request.ResourceLocationType.AuthFailureError.NetworkError_3.NoConnectionError(writer, customScalarAdapters, value.ParseError())
        }
    }
}
