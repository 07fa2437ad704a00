/*
 * Holds the nested selection for reading the top entries of a named current leaderboard, and
 * ParseError exposes it. Unlike the previous-occurrence variants, its root field is
 * ngpLeaderboard. The lists build innermost first, from the entries connection up to the root, and
 * are created once and shared.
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

object canSendEvent {

    private val entriesConnectionFields: List<r_2> = listOf(
            l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(),
            m_2.a_2("NGPLeaderboard_EntriesConnection", listOf("NGPLeaderboard_EntriesConnection"))
                    .b(EntriesFragment.NoConnectionError())
                    .a()
    )

    /**
     * Here topEntries takes an argument named first, paired with maxEntries. So the count name
     * seen by callers differs from the argument name.
     */
    private val topEntriesFields: List<r_2> = listOf(
            l_2.a_2("name", n_2.b(reinitForVppa.NetworkError.NoConnectionError())).b(),
            l_2.a_2("topEntries", Platform.AuthFailureError.NoConnectionError())
                    .a(listOf(k_2("first", t_2("maxEntries"))))
                    .c(entriesConnectionFields)
                    .b()
    )

    private val ngpLeaderboardFields: List<r_2> = listOf(
            l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(),
            m_2.a_2("NGPLeaderboard", listOf("NGPLeaderboard"))
                    .b(topEntriesFields)
                    .a()
    )

    /**
     * This list must stay below ngpLeaderboardFields, which its initializer reads, because Kotlin
     * sets object properties top to bottom.
     */
    private val ngpLeaderboardField: List<r_2> = listOf(
            l_2.a_2("ngpLeaderboard", getLocalLogger.NetworkError.ParseError())
                    .a(listOf(k_2("leaderboardName", t_2("leaderboardName"))))
                    .c(ngpLeaderboardFields)
                    .b()
    )

    /** Root selections: the top entries of the current leaderboard. */
    @JvmStatic
    fun ParseError(): List<r_2> = ngpLeaderboardField
}
