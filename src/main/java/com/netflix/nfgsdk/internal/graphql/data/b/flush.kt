/*
 * Reads and writes a JSON object holding a list of progress slots: Data reads the
 * ngpProgress_slots list built with NgpProgressSlot, and each slot reads slotClientId and a
 * currentSnapshot through CurrentSnapshot. Every field is forced with !!, so a missing one throws
 * NullPointerException in fromJson rather than giving a partial object.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.f_2
import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.removeContext
import x0.a_2
import x0.b_2
import x0.u_2

class flush {
	object CurrentSnapshot : a_2<removeContext.ParseError> {
		private val RESPONSE_NAMES: List<String> = listOf("id")

		override fun fromJson(reader: f_2, customScalarAdapters: u_2): removeContext.ParseError {
			var id: String? = null
			while (reader.C(RESPONSE_NAMES) == 0) {
				id = b_2.a.fromJson(reader, customScalarAdapters)
			}
			// A repeated id key overwrites the earlier one, so the last value is the one kept.
			return removeContext.ParseError(id!!)
		}

		override fun toJson(writer: g_2, customScalarAdapters: u_2, value: removeContext.ParseError) {
			writer.I("id")
			b_2.a.toJson(writer, customScalarAdapters, value.NetworkError())
		}
	}

	object Data : a_2<removeContext.NoConnectionError> {
		private val RESPONSE_NAMES: List<String> = listOf("ngpProgress_slots")

		override fun fromJson(reader: f_2, customScalarAdapters: u_2): removeContext.NoConnectionError {
			var slots: List<removeContext.JSONException>? = null
			while (reader.C(RESPONSE_NAMES) == 0) {
				slots = b_2.a(b_2.d(NgpProgressSlot, false, 1, null)).fromJson(reader, customScalarAdapters)
			}
			// An empty slots list is not null and passes; only a missing ngpProgress_slots field
			// fails here.
			return removeContext.NoConnectionError(slots!!)
		}

		override fun toJson(writer: g_2, customScalarAdapters: u_2, value: removeContext.NoConnectionError) {
			writer.I("ngpProgress_slots")
			b_2.a(b_2.d(NgpProgressSlot, false, 1, null)).toJson(writer, customScalarAdapters, value.NetworkError())
		}
	}

	object NgpProgressSlot : a_2<removeContext.JSONException> {
		private val RESPONSE_NAMES: List<String> = listOf("slotClientId", "currentSnapshot")

		override fun fromJson(reader: f_2, customScalarAdapters: u_2): removeContext.JSONException {
			var slotClientId: String? = null
			var currentSnapshot: removeContext.ParseError? = null
			while (true) {
				// Any result other than 0 or 1 ends the read, so the two fields may arrive in
				// either order, but both must have appeared.
				when (reader.C(RESPONSE_NAMES)) {
					0 -> slotClientId = b_2.a.fromJson(reader, customScalarAdapters)
					1 -> currentSnapshot = b_2.d(CurrentSnapshot, false, 1, null).fromJson(reader, customScalarAdapters)
					else -> return removeContext.JSONException(slotClientId!!, currentSnapshot!!)
				}
			}
		}

		override fun toJson(writer: g_2, customScalarAdapters: u_2, value: removeContext.JSONException) {
			writer.I("slotClientId")
			b_2.a.toJson(writer, customScalarAdapters, value.JSONException())
			// Keys go out in a fixed order, slotClientId then currentSnapshot, through the same
			// CurrentSnapshot chain that fromJson uses.
			writer.I("currentSnapshot")
			b_2.d(CurrentSnapshot, false, 1, null).toJson(writer, customScalarAdapters, value.NoConnectionError())
		}
	}
}
