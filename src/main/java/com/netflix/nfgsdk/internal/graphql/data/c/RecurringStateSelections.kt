/*
 * Builds, once when the object is first loaded, a GraphQL selection tree that reads a
 * leaderboard's name, its total number of player entries and its recurring state. The init block
 * fills four lists from the innermost outward, because each one embeds the list before it.
 * selections() returns the outermost list, which takes its leaderboard from a leaderboardName
 * variable.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.netflix.nfgsdk.internal.graphql.data.d.ExtLogger
import com.netflix.nfgsdk.internal.graphql.data.d.Logger
import com.netflix.nfgsdk.internal.graphql.data.d.getErrorReporter
import com.netflix.nfgsdk.internal.graphql.data.d.getLocalLogger
import com.netflix.nfgsdk.internal.graphql.data.d.reinitForVppa
import com.netflix.nfgsdk.internal.graphql.data.fragment.d.VolleyError

import x0.k_2
import x0.l_2
import x0.m_2
import x0.n_2
import x0.r_2
import x0.t_2

object RecurringStateSelections{
    private val recurringStateSelections: List<r_2>

    private val fieldSelections: List<r_2>

    private val leaderboardSelections: List<r_2>

    private val topSelections: List<r_2>

    @JvmStatic
    fun selections(): List<r_2> = this.topSelections


    init {

        // Innermost level: a fragment on NGPLeaderboard_RecurringState whose fields come from
        // VolleyError, with __typename.
        recurringStateSelections = listOf(l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(), m_2.a_2("NGPLeaderboard_RecurringState", listOf("NGPLeaderboard_RecurringState")).b(VolleyError.JSONException()).a())


        // Of the three fields, only recurringState nests a sub-selection, the list assigned above.
        fieldSelections = listOf(l_2.a_2("name", n_2.b(reinitForVppa.NetworkError.NoConnectionError())).b(), l_2.a_2("totalPlayerEntries", ExtLogger.AuthFailureError.NoConnectionError()).b(), l_2.a_2("recurringState", getErrorReporter.NoConnectionError.AuthFailureError()).c(com.netflix.nfgsdk.internal.graphql.data.c.RecurringStateSelections.recurringStateSelections).b())


        leaderboardSelections = listOf(l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(), m_2.a_2("NGPLeaderboard", listOf("NGPLeaderboard")).b(com.netflix.nfgsdk.internal.graphql.data.c.RecurringStateSelections.fieldSelections).a())


        // Assigned last since it embeds leaderboardSelections; the ngpLeaderboard root is picked
        // by the leaderboardName variable.
        topSelections = listOf(l_2.a_2("ngpLeaderboard", getLocalLogger.NetworkError.ParseError()).a(listOf(k_2("leaderboardName", t_2("leaderboardName")))).c(com.netflix.nfgsdk.internal.graphql.data.c.RecurringStateSelections.leaderboardSelections).b())
    }
}
