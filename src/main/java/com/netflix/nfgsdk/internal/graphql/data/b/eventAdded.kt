/*
 * Reads and writes a nested JSON object: Data takes ngpLeaderboard through NgpLeaderboard, which
 * reads __typename, calls reader.E() and, only when the type test passes, hands the same reader to
 * OnNgpLeaderboard. OnNgpLeaderboard reads name and moreEntries, and MoreEntries reads __typename
 * before the EventSender fragment adapter reads on from the same reader. Each toJson writes its
 * keys in a fixed order through the same adapter chain that its fromJson uses.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.f_2
import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.`Request$ResourceLocationType`
import com.netflix.nfgsdk.internal.graphql.data.fragment.EventSender
import x0.a_2
import x0.b_2
import x0.i_2
import x0.u_2

class eventAdded {
	object Data : a_2<`Request$ResourceLocationType`.JSONException> {
		private val RESPONSE_NAMES: List<String> = listOf("ngpLeaderboard")

		override fun fromJson(reader: f_2, customScalarAdapters: u_2): `Request$ResourceLocationType`.JSONException {
			var ngpLeaderboard: `Request$ResourceLocationType`.NetworkError? = null
			// Any result other than 0 ends the loop, so if 0 never comes ngpLeaderboard stays
			// null; repeated passes overwrite each other, so the last value wins.
			while (reader.C(RESPONSE_NAMES) == 0) {
				ngpLeaderboard = b_2.b(b_2.c(NgpLeaderboard, true)).fromJson(reader, customScalarAdapters)
			}
			return `Request$ResourceLocationType`.JSONException(ngpLeaderboard)
		}

		override fun toJson(writer: g_2, customScalarAdapters: u_2, value: `Request$ResourceLocationType`.JSONException) {
			writer.I("ngpLeaderboard")
			b_2.b(b_2.c(NgpLeaderboard, true)).toJson(writer, customScalarAdapters, value.ParseError())
		}
	}

	object MoreEntries : a_2<`Request$ResourceLocationType`.AuthFailureError> {
		private val RESPONSE_NAMES: List<String> = listOf("__typename")

		override fun fromJson(reader: f_2, customScalarAdapters: u_2): `Request$ResourceLocationType`.AuthFailureError {
			var typename: String? = null
			while (reader.C(RESPONSE_NAMES) == 0) {
				typename = b_2.a.fromJson(reader, customScalarAdapters)
			}
			// check throws IllegalStateException when no pass set typename, so a missing
			// __typename fails here instead of reaching the fragment adapter.
			check(typename != null) { "__typename was not found" }
			// rewind so the fragment adapter reads the same object again
			reader.E()
			// Reads from the same reader right after reader.E(), so these two calls must keep
			// their order.
			val eventSenderFragment = EventSender.AuthFailureError.NoConnectionError_4.JSONException(reader, customScalarAdapters)
			return `Request$ResourceLocationType`.AuthFailureError(typename, eventSenderFragment)
		}

		override fun toJson(writer: g_2, customScalarAdapters: u_2, value: `Request$ResourceLocationType`.AuthFailureError) {
			writer.I("__typename")
			b_2.a.toJson(writer, customScalarAdapters, value.AuthFailureError())
			// No writer.I call comes before this, matching fromJson, which reads the fragment from
			// the same object rather than from a named field.
			EventSender.AuthFailureError.NoConnectionError_4.ParseError(writer, customScalarAdapters, value.JSONException())
		}
	}

	object NgpLeaderboard : a_2<`Request$ResourceLocationType`.NetworkError> {
		private val RESPONSE_NAMES: List<String> = listOf("__typename")

		override fun fromJson(reader: f_2, customScalarAdapters: u_2): `Request$ResourceLocationType`.NetworkError {
			var typename: String? = null
			while (reader.C(RESPONSE_NAMES) == 0) {
				typename = b_2.a.fromJson(reader, customScalarAdapters)
			}
			// The type test below needs typename, so it has to be read, and its absence rejected,
			// before that test runs.
			check(typename != null) { "__typename was not found" }
			reader.E()
			// the inline fragment is only read when the object is an NGPLeaderboard
			val onNgpLeaderboard = if (i_2.a(i_2.c("NGPLeaderboard"), customScalarAdapters.f(), typename)) {
				OnNgpLeaderboard.fromJson(reader, customScalarAdapters)
			} else {
				null
			}
			// When the type test is false, onNgpLeaderboard is null, and toJson then writes only
			// __typename for this object.
			return `Request$ResourceLocationType`.NetworkError(typename, onNgpLeaderboard)
		}

		override fun toJson(writer: g_2, customScalarAdapters: u_2, value: `Request$ResourceLocationType`.NetworkError) {
			writer.I("__typename")
			b_2.a.toJson(writer, customScalarAdapters, value.ParseError())
			val onNgpLeaderboard = value.NetworkError()
			if (onNgpLeaderboard != null) {
				OnNgpLeaderboard.toJson(writer, customScalarAdapters, onNgpLeaderboard)
			}
		}
	}

	object OnNgpLeaderboard : a_2<`Request$ResourceLocationType`.NoConnectionError> {
		private val RESPONSE_NAMES: List<String> = listOf("name", "moreEntries")

		override fun fromJson(reader: f_2, customScalarAdapters: u_2): `Request$ResourceLocationType`.NoConnectionError {
			var name: String? = null
			var moreEntries: `Request$ResourceLocationType`.AuthFailureError? = null
			while (true) {
				// Results 1, 0, then 2 set moreEntries, then name, then return; if no 0 result
				// came, name!! throws NullPointerException, while moreEntries may stay null.
				when (reader.C(RESPONSE_NAMES)) {
					0 -> name = b_2.a.fromJson(reader, customScalarAdapters)
					1 -> moreEntries = b_2.b(b_2.c(MoreEntries, true)).fromJson(reader, customScalarAdapters)
					else -> return `Request$ResourceLocationType`.NoConnectionError(name!!, moreEntries)
				}
			}
		}

		override fun toJson(writer: g_2, customScalarAdapters: u_2, value: `Request$ResourceLocationType`.NoConnectionError) {
			// Keys go out in a fixed order, name then moreEntries, whatever order fromJson met
			// them in.
			writer.I("name")
			b_2.a.toJson(writer, customScalarAdapters, value.NoConnectionError())
			writer.I("moreEntries")
			b_2.b(b_2.c(MoreEntries, true)).toJson(writer, customScalarAdapters, value.AuthFailureError())
		}
	}
}
