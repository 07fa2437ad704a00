/*
 * Builds the selection for ngpLeaderboard_previousOccurrence, whose leaderboardName argument takes
 * the variable of the same name. It asks for the leaderboard's name and its currentPlayerEntry.
 * The nesting goes from the root, to an NGPLeaderboard condition holding name and
 * currentPlayerEntry, to an NGPLeaderboard_Entry condition holding the entry fragment. Each typed
 * level also asks for __typename, and ParseError returns the prebuilt root.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.netflix.nfgsdk.internal.graphql.data.d.getLocalLogger
import com.netflix.nfgsdk.internal.graphql.data.d.getSequence
import com.netflix.nfgsdk.internal.graphql.data.d.reinitForVppa

import x0.k_2
import x0.l_2
import x0.m_2
import x0.n_2
import x0.r_2
import x0.t_2

object ParseError {

    private val logger = com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError

    private val leaderboardEntryFields =
        listOf(
            l_2.a_2("__typename", n_2.b(logger.NoConnectionError())).b(),
            m_2.a_2(
                "NGPLeaderboard_Entry",
                listOf(
                    "NGPLeaderboard_Entry",
                ),
            )
                .b(com.netflix.nfgsdk.internal.graphql.data.fragment.d.ServerError.ParseError())
                .a(),
        )

    private val currentEntryFields =
        listOf(
            l_2.a_2("name", n_2.b(reinitForVppa.NetworkError.NoConnectionError())).b(),
            l_2.a_2("currentPlayerEntry", getSequence.NoConnectionError.NetworkError())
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
                .b(currentEntryFields)
                .a(),
        )

    /**
     * EventSender and RequestResourceLocationType use the same root field and argument. Only the
     * inner leaderboard fields differ, so a change here stays local to this selection.
     */
    private val root: List<r_2> =
        listOf(
            l_2.a_2("ngpLeaderboard_previousOccurrence", getLocalLogger.NetworkError.ParseError())
                .a(listOf(k_2("leaderboardName", t_2("leaderboardName"))))
                .c(leaderboardFields)
                .b(),
        )

    @JvmStatic
    fun ParseError() = root
}
