/*
 * Builds, once when the object is first loaded, a nested GraphQL selection tree for a leaderboard
 * query that pages forward through its entries. The init block assembles the lists from the
 * innermost entries connection outward, since each outer list embeds the one before it.
 * selections() hands out only the outermost list, whose root field is picked by a leaderboardName
 * variable.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.netflix.nfgsdk.internal.graphql.data.d.Logger
import com.netflix.nfgsdk.internal.graphql.data.d.Platform
import com.netflix.nfgsdk.internal.graphql.data.d.getLocalLogger
import com.netflix.nfgsdk.internal.graphql.data.d.reinitForVppa
import com.netflix.nfgsdk.internal.graphql.data.fragment.d.Request

import x0.k_2
import x0.l_2
import x0.m_2
import x0.n_2
import x0.r_2
import x0.t_2

object LeaderboardAfterSelections{
    private val entriesConnectionSelections: List<r_2>

    private val entrySelections: List<r_2>

    private val leaderboardSelections: List<r_2>

    private val topSelections: List<r_2>

    @JvmStatic
    fun selections(): List<r_2> = this.topSelections


    init {

        // Innermost level: __typename plus a fragment on NGPLeaderboard_EntriesConnection whose
        // fields come from Request.ResourceLocationType.
        entriesConnectionSelections = listOf(l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(), m_2.a_2("NGPLeaderboard_EntriesConnection", listOf("NGPLeaderboard_EntriesConnection")).b(Request.ResourceLocationType.NoConnectionError()).a())


        // moreEntries takes the paging arguments after and first, each bound to a variable of the
        // same name, and nests the connection list assigned just above.
        entrySelections = listOf(l_2.a_2("name", n_2.b(reinitForVppa.NetworkError.NoConnectionError())).b(), l_2.a_2("moreEntries", Platform.AuthFailureError.NoConnectionError()).a(listOf(k_2("after", t_2("after")), k_2("first", t_2("first")))).c(com.netflix.nfgsdk.internal.graphql.data.c.LeaderboardAfterSelections.entriesConnectionSelections).b())


        leaderboardSelections = listOf(l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(), m_2.a_2("NGPLeaderboard", listOf("NGPLeaderboard")).b(com.netflix.nfgsdk.internal.graphql.data.c.LeaderboardAfterSelections.entrySelections).a())


        // Assigned last because it embeds leaderboardSelections; the root field ngpLeaderboard
        // takes its leaderboardName argument from the variable of that name.
        topSelections = listOf(l_2.a_2("ngpLeaderboard", getLocalLogger.NetworkError.ParseError()).a(listOf(k_2("leaderboardName", t_2("leaderboardName")))).c(com.netflix.nfgsdk.internal.graphql.data.c.LeaderboardAfterSelections.leaderboardSelections).b())
    }
}
