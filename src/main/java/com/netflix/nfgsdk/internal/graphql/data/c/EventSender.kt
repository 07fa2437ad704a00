/*
 * Builds a fixed selection tree for ngpLeaderboard_previousOccurrence, whose leaderboardName
 * argument takes the variable of the same name. The root selects __typename and an NGPLeaderboard
 * branch. That branch selects name and topEntries. topEntries selects __typename and the fields of
 * the entries-connection fragment. The lists are declared leaf first because each initializer
 * reads the list above it. JSONException returns the root.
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

object EventSender {

    private val logger = com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError

    /**
     * Must stay above leaderboardFields, because Kotlin runs object property initializers from top
     * to bottom and leaderboardFields reads this list.
     */
    private val leaderboardEntries =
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
     * The first argument of topEntries takes the maxEntries variable, so the caller sets how many
     * entries this selection asks for.
     */
    private val leaderboardFields =
        listOf(
            l_2.a_2("name", n_2.b(reinitForVppa.NetworkError.NoConnectionError())).b(),
            l_2.a_2("topEntries", Platform.AuthFailureError.NoConnectionError())
                .a(
                    listOf(
                        k_2("first", t_2("maxEntries")),
                    ),
                )
                .c(leaderboardEntries)
                .b(),
        )

    private val leaderboard =
        listOf(
            l_2.a_2("__typename", n_2.b(logger.NoConnectionError())).b(),
            m_2.a_2(
                "NGPLeaderboard",
                listOf(
                    "NGPLeaderboard",
                ),
            )
                .b(leaderboardFields)
                .a(),
        )

    private val root: List<r_2> =
        listOf(
            l_2.a_2("ngpLeaderboard_previousOccurrence", getLocalLogger.NetworkError.ParseError())
                .a(listOf(k_2("leaderboardName", t_2("leaderboardName"))))
                .c(leaderboard)
                .b(),
        )

    @JvmStatic
    fun JSONException() = root
}
