/*
 * Builds the selection for the ngpLeaderboard field, whose leaderboardName argument takes the
 * variable of the same name. It selects the leaderboard's name and the currentPlayerEntry. The
 * entry carries the NGPLeaderboard_Entry fragment, and each typed level asks for __typename. The
 * inner structure is the same as in ParseError, and NetworkError returns the root.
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

object Request {

    private val logger = com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError

    /**
     * Identical to the entry and leaderboard lists in ParseError but built separately, so an edit
     * to either one has to be repeated in the other to keep both queries alike.
     */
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
     * Here the root is ngpLeaderboard rather than ngpLeaderboard_previousOccurrence, which is the
     * only place this file differs from ParseError.
     */
    private val root: List<r_2> =
        listOf(
            l_2.a_2("ngpLeaderboard", getLocalLogger.NetworkError.ParseError())
                .a(
                    listOf(
                        k_2("leaderboardName", t_2("leaderboardName")),
                    ),
                )
                .c(leaderboardFields)
                .b(),
        )

    @JvmStatic
    fun NetworkError() = root
}
