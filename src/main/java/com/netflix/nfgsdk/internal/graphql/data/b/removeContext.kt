/*
 * Converts VolleyError's nested leaderboard types to and from JSON with four stateless adapter
 * objects whose names differ from the types they handle. ParseError handles the outer
 * "ngpLeaderboard" field through a wrapped AuthFailureError, which reads "__typename" and, only
 * for NGPLeaderboard, hands the reader to JSONException. JSONException reads "name" and
 * "moreEntries", the latter through a wrapped NoConnectionError, which reads "__typename" and then
 * the entries fragment for every typename. Each toJson writes a field name with writer.I before
 * its value, in fieldNames order.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.JsonReader
import b1.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.VolleyError
import x0.Adapter
import x0.Adapters
import x0.CustomScalarAdapters
import x0.ScalarTypes

class removeContext {
    /**
     * Adapts VolleyError.AuthFailureError, the outermost type here, which holds one optional
     * leaderboard.
     */
    object ParseError : Adapter<VolleyError.AuthFailureError> {
        private val fieldNames: List<String> = listOf("ngpLeaderboard")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VolleyError.AuthFailureError) {
            writer.I("ngpLeaderboard")
            Adapters.b(Adapters.c(AuthFailureError, true))
                    .toJson(writer, customScalarAdapters, value.NoConnectionError())
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VolleyError.AuthFailureError {
            var ngpLeaderboard: VolleyError.NetworkError? = null

            while (true) {
                // Any non-0 result returns at once, so a missing "ngpLeaderboard" leaves the
                // result holding null.
                when (reader.C(fieldNames)) {
                    0 -> ngpLeaderboard = Adapters
                            .b(Adapters.c(AuthFailureError, true)).fromJson(reader, customScalarAdapters)
                    else -> return VolleyError.AuthFailureError(
                            ngpLeaderboard
                    )
                }
            }
        }
    }

    /**
     * Adapts VolleyError.ParseError, one element of "moreEntries": a typename plus the entries
     * fragment.
     */
    object NoConnectionError : Adapter<VolleyError.ParseError> {
        private val fieldNames: List<String> = listOf("__typename")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VolleyError.ParseError) {
            writer.I("__typename")
            Adapters.a.toJson(writer, customScalarAdapters, value.AuthFailureError())
            // The fragment is written for every value, with no field name of its own, straight
            // after __typename; there is no null check here as there is in
            // AuthFailureError.toJson.
            com.netflix.nfgsdk.internal.graphql.data.fragment.EventSender.AuthFailureError.toJson(writer, customScalarAdapters,
                    value.ParseError())
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VolleyError.ParseError {
            var __typename: String? = null
            var leaderboardEntries: com.netflix.nfgsdk.internal.graphql.data.fragment.send? = null

            while (true) {
                when (reader.C(fieldNames)) {
                    0 -> __typename = Adapters.a
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing typename throws before the fragment is read, so no value is built without
            // one.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            } else {
                reader.E()
                // No type check guards this read, unlike AuthFailureError.fromJson: the fragment
                // adapter runs for whatever typename was found.
                leaderboardEntries = com.netflix.nfgsdk.internal.graphql.data.fragment.EventSender.AuthFailureError.fromJson(reader,
                        customScalarAdapters)
                return VolleyError.ParseError(
                        __typename!!, leaderboardEntries
                )
            }
        }
    }

    /**
     * Adapts VolleyError.NetworkError: "__typename" first, then the leaderboard fields only for a
     * matching type, in both directions.
     */
    object AuthFailureError : Adapter<VolleyError.NetworkError> {
        private val fieldNames: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VolleyError.NetworkError {
            var __typename: String? = null
            var ngpLeaderboard: VolleyError.JSONException? = null

            while (true) {
                when (reader.C(fieldNames)) {
                    0 -> __typename = Adapters.a
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            } else {
                reader.E()
                // The leaderboard fields are only read when the concrete type matches
                if (ScalarTypes.a(ScalarTypes.c("NGPLeaderboard"), customScalarAdapters.f(),
                        __typename)) {
                    ngpLeaderboard = JSONException.fromJson(reader, customScalarAdapters)
                }

                // Example: __typename "NGPLeaderboard" accepted by ScalarTypes.a gives
                // NetworkError("NGPLeaderboard", parsed body); a typename it rejects gives
                // NetworkError(thatName, null).
                return VolleyError.NetworkError(
                        __typename!!, ngpLeaderboard
                )
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VolleyError.NetworkError) {
            writer.I("__typename")
            Adapters.a.toJson(writer, customScalarAdapters, value.NoConnectionError())
            // Leaderboard fields follow __typename only when JSONException() is non-null, and they
            // are written with no field name of their own.
            value.JSONException()?.let { JSONException.toJson(writer, customScalarAdapters,
                    it
            ) }
        }
    }

    /**
     * Adapts VolleyError.JSONException, the leaderboard body that AuthFailureError reads for the
     * NGPLeaderboard type.
     */
    object JSONException : Adapter<VolleyError.JSONException> {
        private val fieldNames: List<String> = listOf("name", "moreEntries")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VolleyError.JSONException {
            var name: String? = null
            var moreEntries: VolleyError.ParseError? = null

            while (true) {
                // Result 0 reads "name" and 1 reads "moreEntries"; any other result builds the
                // value, where name!! throws NullPointerException if "name" never appeared, while
                // a missing moreEntries stays null.
                when (reader.C(fieldNames)) {
                    0 -> name = Adapters.a
                            .fromJson(reader, customScalarAdapters)
                    1 -> moreEntries = Adapters
                            .b(Adapters.c(NoConnectionError, true)).fromJson(reader, customScalarAdapters)
                    else -> return VolleyError.JSONException(
                            name!!, moreEntries
                    )
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VolleyError.JSONException) {
            writer.I("name")
            Adapters.a.toJson(writer, customScalarAdapters, value.AuthFailureError())
            writer.I("moreEntries")
            // moreEntries is written through the same wrapped NoConnectionError adapter that
            // fromJson reads it with, so both directions use one element format.
            Adapters.b(Adapters.c(NoConnectionError, true)).toJson(writer, customScalarAdapters,
                    value.NoConnectionError())
        }
    }
}
