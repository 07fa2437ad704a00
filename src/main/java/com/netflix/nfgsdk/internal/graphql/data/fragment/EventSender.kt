/*
 * Reads and writes a paged connection object of type send through a streaming JSON reader and
 * writer. AuthFailureError handles the top-level pageInfo and edges fields. It passes pageInfo to
 * PageInfoAdapter and each edge in the list to EdgeAdapter, which passes its node to NodeAdapter.
 * NodeAdapter and PageInfoAdapter read __typename first, rewind, and then let fragment adapters in
 * sendPriority and eventAdded read the full object. Writing emits the same fields in the same
 * order.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import b1.f_2
import b1.g_2
import x0.a_2
import x0.b_2
import x0.u_2

class EventSender {
    object AuthFailureError : a_2<send> {
        /**
         * This adapter itself, under the name callers use.
         */
        val NoConnectionError_4: AuthFailureError get() = this

        /**
         * Reads the value; the same as fromJson.
         */
        fun JSONException(reader: f_2, customScalarAdapters: u_2): send = fromJson(reader, customScalarAdapters)

        /**
         * Writes the value; the same as toJson.
         */
        fun ParseError(writer: g_2, customScalarAdapters: u_2, value: send) = toJson(writer, customScalarAdapters, value)

        /**
         * The result of reader method C is matched against positions in this list: 0 means
         * pageInfo, 1 means edges, and any other result ends the read loop.
         */
        private val CONNECTION_FIELDS = listOf("pageInfo", "edges")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): send {
            var pageInfo: send.ParseError? = null
            var edges: List<send.JSONException>? = null
            // Fields may arrive in either order; if a field appears twice, the later value
            // replaces the earlier one.
            while (true) {
                when (reader.C(CONNECTION_FIELDS)) {
                    0 -> pageInfo = b_2.c(PageInfoAdapter, true).fromJson(reader, customScalarAdapters)
                    1 -> edges = b_2.a(b_2.d(EdgeAdapter, false)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response missing pageInfo or edges fails here with a NullPointerException rather
            // than producing a partial object.
            return send(pageInfo!!, edges!!)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: send) {
            writer.I("pageInfo")
            b_2.c(PageInfoAdapter, true).toJson(writer, customScalarAdapters, value.JSONException())
            writer.I("edges")
            b_2.a(b_2.d(EdgeAdapter, false)).toJson(writer, customScalarAdapters, value.NetworkError())
        }
    }

    object EdgeAdapter : a_2<send.JSONException> {
        private val RESPONSE_NAMES = listOf("node")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): send.JSONException {
            var node: send.NoConnectionError? = null
            // Only a match at position 0 keeps the loop going, so reading stops at the first name
            // other than node.
            while (reader.C(RESPONSE_NAMES) == 0) {
                node = b_2.c(NodeAdapter, true).fromJson(reader, customScalarAdapters)
            }
            // An edge without node throws a NullPointerException.
            return send.JSONException(node!!)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: send.JSONException) {
            writer.I("node")
            b_2.c(NodeAdapter, true).toJson(writer, customScalarAdapters, value.ParseError())
        }
    }

    object NodeAdapter : a_2<send.NoConnectionError> {
        private val TYPENAME_FIELDS = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): send.NoConnectionError {
            var __typename: String? = null

            while (reader.C(TYPENAME_FIELDS) == 0) {
                __typename = b_2.a.fromJson(reader, customScalarAdapters)
            }

            // Without __typename this throws IllegalStateException with the message below, before
            // any fragment data is read.
            check(__typename != null) { "__typename was not found" }

            // Rewind so the fragment adapter reads the whole object
            reader.E()

            // The sendPriority fragment adapter reads the rewound reader again from the start of
            // the object, and its result is stored beside the typename.
            return send.NoConnectionError(
                __typename,
                sendPriority.AuthFailureError.NoConnectionError.NetworkError(reader, customScalarAdapters))
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: send.NoConnectionError) {
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.AuthFailureError())
            // Fragment fields are written straight after __typename into the same JSON object, not
            // under a separate key, which mirrors how fromJson reads them.
            sendPriority.AuthFailureError.NoConnectionError.NetworkError(writer, customScalarAdapters, value.NetworkError())
        }
    }

    object PageInfoAdapter : a_2<send.ParseError> {
        private val TYPENAME_FIELDS = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): send.ParseError {
            var __typename: String? = null

            while (reader.C(TYPENAME_FIELDS) == 0) {
                __typename = b_2.a.fromJson(reader, customScalarAdapters)
            }

            check(__typename != null) { "__typename was not found" }

            // Rewind so the fragment adapter reads the whole object
            reader.E()

            // Same pattern as NodeAdapter, except that the full object goes to the eventAdded
            // fragment adapter.
            return send.ParseError(
                __typename,
                eventAdded.NetworkError.AuthFailureError.NoConnectionError(reader, customScalarAdapters))
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: send.ParseError) {
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.NetworkError())
            eventAdded.NetworkError.AuthFailureError.ParseError(writer, customScalarAdapters, value.NoConnectionError())
        }
    }
}
