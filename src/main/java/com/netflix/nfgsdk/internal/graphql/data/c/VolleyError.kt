/*
 * Holds the nested selection for reading the player-centric entries of a leaderboard's previous
 * occurrence, and ParseError exposes the outermost list. It differs from the moreEntries variant
 * only in the leaderboard part. There, playerCentricEntries takes a single maxEntries value
 * instead of after and first. The lists are built innermost first, once, and are shared by all
 * callers.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.netflix.nfgsdk.internal.graphql.data.d.Logger
import com.netflix.nfgsdk.internal.graphql.data.d.getCurrentTimeInMs
import com.netflix.nfgsdk.internal.graphql.data.d.getLocalLogger
import com.netflix.nfgsdk.internal.graphql.data.d.reinitForVppa
import com.netflix.nfgsdk.internal.graphql.data.fragment.d.`Request$ResourceLocationType` as EntriesFragment
import x0.k_2
import x0.l_2
import x0.m_2
import x0.n_2
import x0.r_2
import x0.t_2

object VolleyError {
    private val entriesConnectionFields: List<r_2> = listOf(
            l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(),
            m_2.a_2("NGPLeaderboard_EntriesConnection", listOf("NGPLeaderboard_EntriesConnection"))
                    .b(EntriesFragment.NoConnectionError())
                    .a()
    )

    /**
     * Here the argument name and the t_2 name are both maxEntries. In canSendEvent, by contrast,
     * maxEntries is fed into an argument called first.
     */
    private val playerEntriesFields: List<r_2> = listOf(
            l_2.a_2("name", n_2.b(reinitForVppa.NetworkError.NoConnectionError())).b(),
            l_2.a_2("playerCentricEntries", getCurrentTimeInMs.AuthFailureError.AuthFailureError())
                    .a(listOf(k_2("maxEntries", t_2("maxEntries"))))
                    .c(entriesConnectionFields)
                    .b()
    )

    private val ngpLeaderboardFields: List<r_2> = listOf(
            l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(),
            m_2.a_2("NGPLeaderboard", listOf("NGPLeaderboard"))
                    .b(playerEntriesFields)
                    .a()
    )

    /**
     * This list stays after ngpLeaderboardFields because object properties are initialized top to
     * bottom.
     */
    private val previousOccurrenceFields: List<r_2> = listOf(
            l_2.a_2("ngpLeaderboard_previousOccurrence", getLocalLogger.NetworkError.ParseError())
                    .a(listOf(k_2("leaderboardName", t_2("leaderboardName"))))
                    .c(ngpLeaderboardFields)
                    .b()
    )

    /** Root selections: player-centric entries of the previous leaderboard occurrence. */
    @JvmStatic
    fun ParseError(): List<r_2> = previousOccurrenceFields
}
