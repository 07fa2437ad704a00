/*
 * Builds a selection for ngpLeaderboard_previousOccurrence, whose leaderboardName argument takes
 * the variable of the same name. Under NGPLeaderboard it asks for name and moreEntries.
 * moreEntries takes its before and last arguments from variables of the same names and carries the
 * entries-connection fragment also used in EventSender. The lists are declared innermost first
 * because each initializer reads the list above it, and selections returns the root.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.netflix.nfgsdk.internal.graphql.data.d.Platform
import com.netflix.nfgsdk.internal.graphql.data.d.getLocalLogger
import com.netflix.nfgsdk.internal.graphql.data.d.reinitForVppa

import x0.k_2
import x0.l_2
import x0.m_2
import x0.n_2
import x0.r_2
import x0.t_2

object RequestResourceLocationType {

    private val logger = com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError

    private val leaderboardEntryFields =
        listOf(
            l_2.a_2("__typename", n_2.b(logger.NoConnectionError())).b(),
            m_2.a_2(
                "NGPLeaderboard_EntriesConnection",
                listOf(
                    "NGPLeaderboard_EntriesConnection",
                ),
            )
                .b(com.netflix.nfgsdk.internal.graphql.data.fragment.d.`Request$ResourceLocationType`.NoConnectionError())
                .a(),
        )

    /**
     * EventSender's topEntries takes only first, while moreEntries takes before and last. A caller
     * of this selection must therefore supply both variables instead of maxEntries.
     */
    private val connectionFields =
        listOf(
            l_2.a_2("name", n_2.b(reinitForVppa.NetworkError.NoConnectionError())).b(),
            l_2.a_2("moreEntries", Platform.AuthFailureError.NoConnectionError())
                .a(
                    listOf(
                        k_2("before", t_2("before")),
                        k_2("last", t_2("last")),
                    ),
                )
                .c(leaderboardEntryFields)
                .b(),
        )

    private val leaderboardFields =
        listOf(
            l_2.a_2("__typename", n_2.b(logger.NoConnectionError())).b(),
            m_2.a_2(
                "NGPLeaderboard",
                listOf(
                    "NGPLeaderboard",
                ),
            )
                .b(connectionFields)
                .a(),
        )

    private val root: List<r_2> =
        listOf(
            l_2.a_2("ngpLeaderboard_previousOccurrence", getLocalLogger.NetworkError.ParseError())
                .a(listOf(k_2("leaderboardName", t_2("leaderboardName"))))
                .c(leaderboardFields)
                .b(),
        )

    @JvmStatic
    fun selections() = root
}
