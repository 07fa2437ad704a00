/*
 * Parses and writes the JSON for a delete-slot progress result. NoConnectionErrorAdapter reads the
 * optional ngpProgress_deleteSlot field through JSONExceptionAdapter. That adapter takes
 * __typename and then fills each of three typed branches only when its check against that name
 * passes. The slot-conflict branch nests a currentSnapshot object through ServerErrorAdapter and
 * AuthFailureErrorAdapter. Each fromJson gathers fields into locals in a loop until the read call
 * yields an index with no branch, then builds the result, and each toJson writes the same field
 * names back.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.f_2
import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.init.CurrentSnapshot as AuthFailureError
import com.netflix.nfgsdk.internal.graphql.data.init.NgpProgress_deleteSlot as JSONException
import com.netflix.nfgsdk.internal.graphql.data.init.NoConnectionError
import com.netflix.nfgsdk.internal.graphql.data.init.OnNGPProgress_DeleteSlotSuccess as ParseError
import com.netflix.nfgsdk.internal.graphql.data.init.OnNGPProgress_SlotConflictError as ServerError
import com.netflix.nfgsdk.internal.graphql.data.init.OnNGPProgress_ValidationError as valueOf
import x0.a_2
import x0.b_2
import x0.i_2
import x0.u_2

class setEventSender {
    /**
     * Reads only __typename itself and hands every other field of the snapshot to the fragment
     * reader called after it, which gets the same reader and adapters.
     */
    object AuthFailureErrorAdapter : a_2<AuthFailureError> {
        private val responseNames = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): AuthFailureError {
            var typename: String? = null
            loop@ while (true) {
                // Branch 0 stores __typename, the first and only entry in responseNames; any other
                // result ends the loop.
                when (reader.C(responseNames)) {
                    0 -> typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A missing __typename stops parsing with IllegalStateException and this message; past
            // this point typename is a non-null String for the constructor.
            checkNotNull(typename){"__typename was not found"}
            reader.E()
            val fragment = com.netflix.nfgsdk.internal.graphql.data.fragment.logPriorityEvent.NetworkError.ParseError.NetworkError(reader, customScalarAdapters)
            return AuthFailureError(typename, fragment)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, `value`: AuthFailureError) {
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.NetworkError())
            // The fragment writer follows __typename, mirroring the read order in fromJson.
            com.netflix.nfgsdk.internal.graphql.data.fragment.logPriorityEvent.NetworkError.ParseError.NoConnectionError(writer, customScalarAdapters, value.JSONException())
        }
    }

    /**
     * The deleteSlot field may be absent, in which case the loop never sets it and the result is
     * built with null.
     */
    object NoConnectionErrorAdapter : a_2<NoConnectionError> {
        private val responseNames = listOf("ngpProgress_deleteSlot")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): NoConnectionError {
            var deleteSlot: JSONException? = null
            while (true) {
                when (reader.C(responseNames)) {
                    // The same b_2.b(b_2.c(JSONExceptionAdapter, true)) wrapping is used in
                    // toJson, so changing one side alone would make reads and writes disagree.
                    0 -> deleteSlot = b_2.b(b_2.c(JSONExceptionAdapter, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return NoConnectionError(deleteSlot)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, `value`: NoConnectionError) {
            writer.I("ngpProgress_deleteSlot")
            b_2.b(b_2.c(JSONExceptionAdapter, true)).toJson(writer, customScalarAdapters, value.NetworkError())
        }
    }

    object JSONExceptionAdapter : a_2<JSONException> {
        private val responseNames = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): JSONException {
            var typename: String? = null
            loop@ while (true) {
                when (reader.C(responseNames)) {
                    0 -> typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            checkNotNull(typename){"__typename was not found"}
            // each part is only read when __typename matches its possible type
            reader.E()
            val slotConflictError: ServerError? =
                if (i_2.a(i_2.c("NGPProgress_SlotConflictError"), customScalarAdapters.f(), typename)) {
                    ServerErrorAdapter.fromJson(reader, customScalarAdapters)
                }
                else {
                    null
                }
            reader.E()
            val deleteSlotSuccess: ParseError? =
                if (i_2.a(i_2.c("NGPProgress_DeleteSlotSuccess"), customScalarAdapters.f(), typename)) {
                    ParseErrorAdapter.fromJson(reader, customScalarAdapters)
                }
                else {
                    null
                }
            reader.E()
            val validationError: valueOf? =
                if (i_2.a(i_2.c("NGPProgress_ValidationError"), customScalarAdapters.f(), typename)) {
                    ValueOfAdapter.fromJson(reader, customScalarAdapters)
                }
                else {
                    null
                }
            // Constructor order is typename, slot conflict, delete success, validation error;
            // toJson reads them back through AuthFailureError(), NoConnectionError(), ParseError()
            // and NetworkError() respectively.
            return JSONException(typename, slotConflictError, deleteSlotSuccess, validationError)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, `value`: JSONException) {
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.AuthFailureError())
            // Null branches are skipped, so after __typename only the branches that were filled
            // get written.
            if (value.NoConnectionError() != null) {
                ServerErrorAdapter.toJson(writer, customScalarAdapters, value.NoConnectionError()!!)
            }
            if (value.ParseError() != null) {
                ParseErrorAdapter.toJson(writer, customScalarAdapters, value.ParseError()!!)
            }
            if (value.NetworkError() != null) {
                ValueOfAdapter.toJson(writer, customScalarAdapters, value.NetworkError()!!)
            }
        }
    }

    object ParseErrorAdapter : a_2<ParseError> {
        private val responseNames = listOf("slotClientId", "lastSnapshotId")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): ParseError {
            var slotClientId: String? = null
            var lastSnapshotId: String? = null
            loop@ while (true) {
                when (reader.C(responseNames)) {
                    0 -> slotClientId = b_2.a.fromJson(reader, customScalarAdapters)
                    1 -> lastSnapshotId = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Both ids are required: if either never appeared, !! throws NullPointerException
            // instead of building a partial success.
            return ParseError(slotClientId!!, lastSnapshotId!!)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, `value`: ParseError) {
            writer.I("slotClientId")
            // NoConnectionError() holds slotClientId and ParseError() holds lastSnapshotId,
            // matching the constructor order.
            b_2.a.toJson(writer, customScalarAdapters, value.NoConnectionError())
            writer.I("lastSnapshotId")
            b_2.a.toJson(writer, customScalarAdapters, value.ParseError())
        }
    }

    object ServerErrorAdapter : a_2<ServerError> {
        private val responseNames = listOf("currentSnapshot")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): ServerError {
            var currentSnapshot: AuthFailureError? = null
            while (true) {
                when (reader.C(responseNames)) {
                    // currentSnapshot may stay null if the field is absent, since nothing checks
                    // it after the loop.
                    0 -> currentSnapshot = b_2.b(b_2.c(AuthFailureErrorAdapter, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ServerError(currentSnapshot)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, `value`: ServerError) {
            writer.I("currentSnapshot")
            // JSONException() holds currentSnapshot, written with the same wrapping used when
            // reading.
            b_2.b(b_2.c(AuthFailureErrorAdapter, true)).toJson(writer, customScalarAdapters, value.JSONException())
        }
    }

    object ValueOfAdapter : a_2<valueOf> {
        private val responseNames = listOf("description")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): valueOf {
            var description: String? = null
            while (true) {
                when (reader.C(responseNames)) {
                    // description goes through b_2.i, unlike the b_2.a used for __typename and the
                    // slot ids, and stays null when absent.
                    0 -> description = b_2.i.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return valueOf(description)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, `value`: valueOf) {
            writer.I("description")
            // ParseError() holds description.
            b_2.i.toJson(writer, customScalarAdapters, value.ParseError())
        }
    }
}
