/*
 * Converts the LeaderboardCurrentPlayerEntryPrevOccurrence response between JSON and models along
 * a nested path. AuthFailureError reads the optional ngpLeaderboard_previousOccurrence.
 * PreviousOccurrence reads its __typename and, if the type test passes, hands the same reader to
 * OnNgpLeaderboard, which reads name and an optional currentPlayerEntry. CurrentPlayerEntry again
 * reads __typename first and then passes the reader to the fragment adapter
 * sendPriority.AuthFailureError. Each toJson walks the same path, writing a typed part only when
 * its value is non-null.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.f_2
import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.NetworkError
import com.netflix.nfgsdk.internal.graphql.data.fragment.sendPriority
import x0.a_2
import x0.b_2
import x0.i_2
import x0.u_2

/**
 * Response adapters of the LeaderboardCurrentPlayerEntryPrevOccurrence query (NetworkError); each
 * writes its fields in the order it reads them.
 */
class `Request$ResourceLocationType` {
    /**
     * The root: the nullable ngpLeaderboard_previousOccurrence.
     */
    object AuthFailureError : a_2<NetworkError.AuthFailureError> {
        private val RESPONSE_NAMES: List<String> = listOf("ngpLeaderboard_previousOccurrence")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): NetworkError.AuthFailureError {
            var previousOccurrence: NetworkError.NoConnectionError? = null
            // A missing key leaves previousOccurrence null, which the root accepts; a repeated key
            // overwrites the earlier value.
            while (reader.C(RESPONSE_NAMES) == 0) {
                previousOccurrence = b_2.b(b_2.c(PreviousOccurrence, true)).fromJson(reader, customScalarAdapters)
            }
            return NetworkError.AuthFailureError(previousOccurrence)
        }

        /**
         * The root key is always written; a null value goes to the same wrapped adapter that is
         * used for reading.
         */
        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: NetworkError.AuthFailureError) {
            writer.I("ngpLeaderboard_previousOccurrence")
            b_2.b(b_2.c(PreviousOccurrence, true)).toJson(writer, customScalarAdapters, value.ngpLeaderboard_previousOccurrence)
        }
    }

    /**
     * __typename, then the NGPLeaderboard fields only when the typename matches.
     */
    object PreviousOccurrence : a_2<NetworkError.NoConnectionError> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): NetworkError.NoConnectionError {
            var typename: String? = null
            while (reader.C(RESPONSE_NAMES) == 0) {
                typename = b_2.a.fromJson(reader, customScalarAdapters)
            }
            // The typename decides which fields follow, so it is read first, and its absence
            // throws IllegalStateException.
            check(typename != null) { "__typename was not found" }
            reader.E()
            // If the test fails, the NGPLeaderboard fields are not read at all and
            // onNgpLeaderboard is null, while the typename is still returned.
            val onNgpLeaderboard = if (i_2.a(i_2.c("NGPLeaderboard"), customScalarAdapters.f(), typename)) {
                OnNgpLeaderboard.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            return NetworkError.NoConnectionError(typename, onNgpLeaderboard)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: NetworkError.NoConnectionError) {
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // Copying the property into a local lets the null check below smart-cast it for the
            // call.
            val onNgpLeaderboard = value.onNGPLeaderboard
            if (onNgpLeaderboard != null) {
                OnNgpLeaderboard.toJson(writer, customScalarAdapters, onNgpLeaderboard)
            }
        }
    }

    /**
     * name (required) and the nullable currentPlayerEntry.
     */
    object OnNgpLeaderboard : a_2<NetworkError.OnNGPLeaderboard> {
        private val RESPONSE_NAMES: List<String> = listOf("name", "currentPlayerEntry")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): NetworkError.OnNGPLeaderboard {
            var name: String? = null
            var currentPlayerEntry: NetworkError.CurrentPlayerEntry? = null
            while (true) {
                // Reading stops at the first result other than 0 or 1. name is required and throws
                // NullPointerException through !! when absent, while currentPlayerEntry may be
                // absent or null.
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> name = b_2.a.fromJson(reader, customScalarAdapters)
                    1 -> currentPlayerEntry = b_2.b(b_2.c(CurrentPlayerEntry, true)).fromJson(reader, customScalarAdapters)
                    else -> return NetworkError.OnNGPLeaderboard(name!!, currentPlayerEntry)
                }
            }
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: NetworkError.OnNGPLeaderboard) {
            writer.I("name")
            b_2.a.toJson(writer, customScalarAdapters, value.name)
            // The currentPlayerEntry key is written even when its value is null.
            writer.I("currentPlayerEntry")
            b_2.b(b_2.c(CurrentPlayerEntry, true)).toJson(writer, customScalarAdapters, value.currentPlayerEntry)
        }
    }

    /**
     * __typename, then the leaderboardEntry fragment when the typename can be an
     * NGPLeaderboard_Entry.
     */
    object CurrentPlayerEntry : a_2<NetworkError.CurrentPlayerEntry> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): NetworkError.CurrentPlayerEntry {
            var typename: String? = null
            while (reader.C(RESPONSE_NAMES) == 0) {
                typename = b_2.a.fromJson(reader, customScalarAdapters)
            }
            check(typename != null) { "__typename was not found" }
            reader.E()
            // Only when the typename passes the NGPLeaderboard_Entry test does the fragment
            // adapter read its fields; otherwise leaderboardEntry is null and only __typename is
            // kept.
            val leaderboardEntry = if (i_2.a(i_2.c("NGPLeaderboard_Entry"), customScalarAdapters.f(), typename)) {
                sendPriority.AuthFailureError.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            return NetworkError.CurrentPlayerEntry(typename, leaderboardEntry)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: NetworkError.CurrentPlayerEntry) {
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // As in PreviousOccurrence, the fragment is written into the same object after
            // __typename, and only when present.
            val leaderboardEntry = value.leaderboardEntry
            if (leaderboardEntry != null) {
                sendPriority.AuthFailureError.toJson(writer, customScalarAdapters, leaderboardEntry)
            }
        }
    }
}
