/*
 * Holds the nested selection for fetching more entries of a leaderboard's previous occurrence, and
 * ParseError exposes the outermost list. Here moreEntries takes both after and first. The lists
 * build on each other innermost first, from the entries connection up to the root field keyed by
 * leaderboardName. They are created once, on first use, and then shared by all callers.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.netflix.nfgsdk.internal.graphql.data.d.Logger
import com.netflix.nfgsdk.internal.graphql.data.d.Platform
import com.netflix.nfgsdk.internal.graphql.data.d.getLocalLogger
import com.netflix.nfgsdk.internal.graphql.data.d.reinitForVppa
import com.netflix.nfgsdk.internal.graphql.data.fragment.d.`Request$ResourceLocationType` as EntriesFragment
import x0.k_2
import x0.l_2
import x0.m_2
import x0.n_2
import x0.r_2
import x0.t_2

object TimeoutError {
    /**
     * This is the same entries-connection group as in VolleyError and canSendEvent: a __typename
     * entry plus a group for NGPLeaderboard_EntriesConnection, built from the imported entries
     * fragment.
     */
    private val entriesConnectionFields: List<r_2> = listOf(
            l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(),
            m_2.a_2("NGPLeaderboard_EntriesConnection", listOf("NGPLeaderboard_EntriesConnection"))
                    .b(EntriesFragment.NoConnectionError())
                    .a()
    )

    private val moreEntriesFields: List<r_2> = listOf(
            l_2.a_2("name", n_2.b(reinitForVppa.NetworkError.NoConnectionError())).b(),
            l_2.a_2("moreEntries", Platform.AuthFailureError.NoConnectionError())
                    .a(listOf(k_2("after", t_2("after")), k_2("first", t_2("first"))))
                    .c(entriesConnectionFields)
                    .b()
    )

    private val ngpLeaderboardFields: List<r_2> = listOf(
            l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(),
            m_2.a_2("NGPLeaderboard", listOf("NGPLeaderboard"))
                    .b(moreEntriesFields)
                    .a()
    )

    /**
     * This list is declared last because its initializer reads ngpLeaderboardFields, which must
     * already be set when it runs.
     */
    private val previousOccurrenceFields: List<r_2> = listOf(
            l_2.a_2("ngpLeaderboard_previousOccurrence", getLocalLogger.NetworkError.ParseError())
                    .a(listOf(k_2("leaderboardName", t_2("leaderboardName"))))
                    .c(ngpLeaderboardFields)
                    .b()
    )

    /** Root selections: further entries of the previous leaderboard occurrence, paged by "after"/"first". */
    @JvmStatic
    fun ParseError(): List<r_2> = previousOccurrenceFields
}
