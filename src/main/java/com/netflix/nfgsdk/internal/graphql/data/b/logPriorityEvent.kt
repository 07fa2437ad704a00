/*
 * Converts EventSender's nested leaderboard types to and from JSON through four stateless adapter
 * objects that call each other in a fixed chain. NetworkError handles the outer "ngpLeaderboard"
 * field by wrapping the JSONException adapter. JSONException reads "__typename" and, only for the
 * NGPLeaderboard type, hands the same reader to AuthFailureError. AuthFailureError reads "name"
 * and "playerCentricEntries", the latter through a wrapped ParseError, which reads "__typename"
 * and, for NGPLeaderboard_EntriesConnection, the entries fragment. Each toJson writes a field name
 * with writer.I before its value, in fieldNames order, and the only state is each object's fixed
 * fieldNames list.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.JsonReader
import b1.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.EventSender
import x0.Adapter
import x0.Adapters
import x0.CustomScalarAdapters
import x0.ScalarTypes

class logPriorityEvent {
    /**
     * Adapts EventSender.ParseError, a typename plus an optional entries fragment, reached through
     * the "playerCentricEntries" field of AuthFailureError.
     */
    object ParseError : Adapter<EventSender.ParseError> {
        /**
         * Only "__typename" is listed, so the loop assigns nothing else; the fragment's values
         * come from the later fragment adapter call.
         */
        private val fieldNames: List<String> = listOf("__typename")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventSender.ParseError) {
            writer.I("__typename")
            Adapters.a.toJson(writer, customScalarAdapters, value.JSONException())
            // When NetworkError() returns null only __typename is written; otherwise the fragment
            // adapter writes right after it with no field name of its own.
            value.NetworkError()?.let { com.netflix.nfgsdk.internal.graphql.data.fragment.EventSender.AuthFailureError.toJson(writer, customScalarAdapters,
                    it
            ) }
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventSender.ParseError {
            var __typename: String? = null
            var leaderboardEntries: com.netflix.nfgsdk.internal.graphql.data.fragment.send? = null

            while (true) {
                // A result of 0 sets __typename and any other result ends the scan, so the
                // typename has to be seen before the loop exits.
                when (reader.C(fieldNames)) {
                    0 -> __typename = Adapters.a
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing typename throws here, before any fragment read, so a returned value never
            // carries a null typename.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            } else {
                reader.E()
                // The fragment is only read when the concrete type matches it
                if (ScalarTypes.a(ScalarTypes.c("NGPLeaderboard_EntriesConnection"), customScalarAdapters.f(), __typename)) {
                    leaderboardEntries = com.netflix.nfgsdk.internal.graphql.data.fragment.EventSender.AuthFailureError
                            .fromJson(reader, customScalarAdapters)
                }

                // leaderboardEntries stays null whenever ScalarTypes.a rejected the typename, so
                // an object whose __typename is some other name yields ParseError(thatName, null).
                return EventSender.ParseError(
                        __typename!!, leaderboardEntries
                )
            }
        }
    }

    /**
     * Adapts the outer EventSender.JSONException, whose single "ngpLeaderboard" field goes through
     * the JSONException adapter wrapped by Adapters.b and Adapters.c.
     */
    object NetworkError : Adapter<EventSender.JSONException> {
        private val fieldNames: List<String> = listOf("ngpLeaderboard")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventSender.JSONException) {
            writer.I("ngpLeaderboard")
            Adapters.b(Adapters.c(JSONException, true)).toJson(writer, customScalarAdapters, value
                    .NoConnectionError())
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventSender.JSONException {
            var ngpLeaderboard: EventSender.NetworkError? = null

            while (true) {
                // Any non-0 result returns at once, so when "ngpLeaderboard" never appears the
                // result holds null.
                when (reader.C(fieldNames)) {
                    0 -> ngpLeaderboard = Adapters
                            .b(Adapters.c(JSONException, true)).fromJson(reader,
                                    customScalarAdapters)
                    else -> return EventSender.JSONException(
                            ngpLeaderboard
                    )
                }
            }
        }
    }

    /**
     * Adapts EventSender.AuthFailureError, the leaderboard body that JSONException reads once the
     * typename matches NGPLeaderboard.
     */
    object AuthFailureError : Adapter<EventSender.AuthFailureError> {
        private val fieldNames: List<String> = listOf("name", "playerCentricEntries")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventSender.AuthFailureError) {
            writer.I("name")
            Adapters.a.toJson(writer, customScalarAdapters, value.NetworkError())
            writer.I("playerCentricEntries")
            // playerCentricEntries goes through the wrapped ParseError adapter, which may in turn
            // write the entries fragment.
            Adapters.b(Adapters.c(ParseError, true)).toJson(writer, customScalarAdapters, value
                    .NoConnectionError())
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventSender.AuthFailureError {
            var name: String? = null
            var playerCentricEntries: EventSender.ParseError? = null

            while (true) {
                // Result 0 reads "name" and 1 reads "playerCentricEntries"; any other result
                // builds the value, where name!! throws NullPointerException if "name" was never
                // read, while a missing playerCentricEntries stays null.
                when (reader.C(fieldNames)) {
                    0 -> name = Adapters.a
                            .fromJson(reader, customScalarAdapters)
                    1 -> playerCentricEntries = Adapters
                            .b(Adapters.c(ParseError, true)).fromJson(reader, customScalarAdapters)
                    else -> return EventSender.AuthFailureError(
                            name!!, playerCentricEntries
                    )
                }
            }
        }
    }

    /**
     * Adapts EventSender.NetworkError, the typed leaderboard wrapper that the NetworkError adapter
     * uses for "ngpLeaderboard".
     */
    object JSONException : Adapter<EventSender.NetworkError> {
        private val fieldNames: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventSender.NetworkError {
            var __typename: String? = null
            var ngpLeaderboard: EventSender.AuthFailureError? = null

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
                // reader.E() runs after the typename scan and before AuthFailureError reads from
                // the same reader, the same order ParseError keeps before its fragment.
                reader.E()
                // The leaderboard fields are only read when the concrete type matches
                if (ScalarTypes.a(ScalarTypes.c("NGPLeaderboard"), customScalarAdapters.f(), __typename)) {
                    ngpLeaderboard = AuthFailureError.fromJson(reader, customScalarAdapters)
                }

                // Example: __typename "NGPLeaderboard" accepted by ScalarTypes.a gives
                // NetworkError("NGPLeaderboard", parsed body); a typename it rejects gives
                // NetworkError(thatName, null).
                return EventSender.NetworkError(
                        __typename!!, ngpLeaderboard
                )
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventSender.NetworkError) {
            writer.I("__typename")
            Adapters.a.toJson(writer, customScalarAdapters, value.ParseError())
            // Leaderboard fields are written only when NoConnectionError() is non-null, straight
            // after __typename and with no field name of their own.
            value.NoConnectionError()?.let { AuthFailureError.toJson(writer, customScalarAdapters,
                    it
            ) }
        }
    }
}
