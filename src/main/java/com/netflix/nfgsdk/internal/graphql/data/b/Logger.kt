/*
 * Converts the JSON reply of the previous-occurrence leaderboard query into Request.Data and back.
 * The root adapter hands each nested object down the chain: PreviousOccurrence reads __typename,
 * calls reader.E() and passes the same reader to OnNgpLeaderboard only for a matching type.
 * MoreEntries likewise reads __typename and gives the reader to the EventSender entries adapter.
 * The adapters keep no state of their own, and toJson walks the same nesting.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.f_2
import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.Request
import com.netflix.nfgsdk.internal.graphql.data.fragment.EventSender
import x0.a_2
import x0.b_2
import x0.i_2
import x0.u_2

/**
 * Response adapters of the LeaderboardMoreEntriesBackwardPrevOccurrence query (Request); each
 * writes its fields in the order it reads them.
 */
class Logger {
    /**
     * The root: the nullable ngpLeaderboard_previousOccurrence.
     */
    object AuthFailureError : a_2<Request.Data> {
        private val RESPONSE_NAMES: List<String> = listOf("ngpLeaderboard_previousOccurrence")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): Request.Data {
            var previousOccurrence: Request.NgpLeaderboard_previousOccurrence? = null
            // Each result of 0 overwrites previousOccurrence, and any other result ends the loop;
            // if 0 never comes back, Data is built with null.
            while (reader.C(RESPONSE_NAMES) == 0) {
                previousOccurrence = b_2.b(b_2.c(PreviousOccurrence, true)).fromJson(reader, customScalarAdapters)
            }
            return Request.Data(previousOccurrence)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: Request.Data) {
            writer.I("ngpLeaderboard_previousOccurrence")
            // The key is always written; a null value is handed to the wrapped adapter as it is.
            b_2.b(b_2.c(PreviousOccurrence, true)).toJson(writer, customScalarAdapters, value.ngpLeaderboard_previousOccurrence)
        }
    }

    /**
     * __typename, then the NGPLeaderboard fields only when the typename matches.
     */
    object PreviousOccurrence : a_2<Request.NgpLeaderboard_previousOccurrence> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): Request.NgpLeaderboard_previousOccurrence {
            var typename: String? = null
            while (reader.C(RESPONSE_NAMES) == 0) {
                typename = b_2.a.fromJson(reader, customScalarAdapters)
            }
            // An object without __typename throws IllegalStateException with this message before
            // any nested field is parsed.
            check(typename != null) { "__typename was not found" }
            reader.E()
            // If this check fails, onNgpLeaderboard stays null and the result keeps only the
            // typename.
            val onNgpLeaderboard = if (i_2.a(i_2.c("NGPLeaderboard"), customScalarAdapters.f(), typename)) {
                OnNgpLeaderboard.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            return Request.NgpLeaderboard_previousOccurrence(typename, onNgpLeaderboard)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: Request.NgpLeaderboard_previousOccurrence) {
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // When onNGPLeaderboard is null only __typename is written, so an object of another
            // type comes back out as its typename alone.
            val onNgpLeaderboard = value.onNGPLeaderboard
            if (onNgpLeaderboard != null) {
                OnNgpLeaderboard.toJson(writer, customScalarAdapters, onNgpLeaderboard)
            }
        }
    }

    /**
     * name (required) and the nullable moreEntries.
     */
    object OnNgpLeaderboard : a_2<Request.OnNGPLeaderboard> {
        private val RESPONSE_NAMES: List<String> = listOf("name", "moreEntries")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): Request.OnNGPLeaderboard {
            var name: String? = null
            var moreEntries: Request.MoreEntries? = null
            // Any result other than 0 or 1 returns at once. An object that never gave name, e.g.
            // one holding only moreEntries, then throws NullPointerException from name!!.
            while (true) {
                // 0 and 1 are the positions of name and moreEntries in RESPONSE_NAMES, so
                // reordering that list would swap which branch reads which field.
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> name = b_2.a.fromJson(reader, customScalarAdapters)
                    1 -> moreEntries = b_2.b(b_2.c(MoreEntries, true)).fromJson(reader, customScalarAdapters)
                    else -> return Request.OnNGPLeaderboard(name!!, moreEntries)
                }
            }
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: Request.OnNGPLeaderboard) {
            writer.I("name")
            b_2.a.toJson(writer, customScalarAdapters, value.name)
            writer.I("moreEntries")
            b_2.b(b_2.c(MoreEntries, true)).toJson(writer, customScalarAdapters, value.moreEntries)
        }
    }

    /**
     * __typename, then the leaderboardEntries fragment read from the same object.
     */
    object MoreEntries : a_2<Request.MoreEntries> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): Request.MoreEntries {
            var typename: String? = null
            while (reader.C(RESPONSE_NAMES) == 0) {
                typename = b_2.a.fromJson(reader, customScalarAdapters)
            }
            check(typename != null) { "__typename was not found" }
            reader.E()
            // The entries are parsed by the EventSender fragment adapter from the same reader;
            // toJson uses its writing counterpart.
            val leaderboardEntries = EventSender.AuthFailureError.NoConnectionError_4.JSONException(reader, customScalarAdapters)
            return Request.MoreEntries(typename, leaderboardEntries)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: Request.MoreEntries) {
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment fields follow __typename directly, with no wrapping object, as fromJson
            // reads them.
            EventSender.AuthFailureError.NoConnectionError_4.ParseError(writer, customScalarAdapters, value.leaderboardEntries)
        }
    }
}
