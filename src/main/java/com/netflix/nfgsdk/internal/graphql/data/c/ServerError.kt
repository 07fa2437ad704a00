/*
 * Builds the nested selection for reading the previous occurrence of a named leaderboard together
 * with its recurring state, and JSONException hands out the outermost list. Each private list is
 * built from the one declared just above it, innermost first. The recurring-state fields feed
 * leaderboardFields, which feed ngpLeaderboardFields, which feed previousOccurrenceFields. Every
 * list is created once, when the object is first used, and the same instances are shared by every
 * caller.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.netflix.nfgsdk.internal.graphql.data.d.ExtLogger
import com.netflix.nfgsdk.internal.graphql.data.d.Logger
import com.netflix.nfgsdk.internal.graphql.data.d.getErrorReporter
import com.netflix.nfgsdk.internal.graphql.data.d.getLocalLogger
import com.netflix.nfgsdk.internal.graphql.data.d.reinitForVppa
import com.netflix.nfgsdk.internal.graphql.data.fragment.d.VolleyError as RecurringStateFragment
import x0.k_2
import x0.l_2
import x0.m_2
import x0.n_2
import x0.r_2
import x0.t_2

object ServerError {

    /**
     * Kotlin runs these initializers in declaration order, so each list must stay below the lists
     * it uses. Moving one above its input would make it read that input before the input is set.
     */
    private val recurringStateFields: List<r_2> = listOf(
            l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(),
            m_2.a_2("NGPLeaderboard_RecurringState", listOf("NGPLeaderboard_RecurringState"))
                    .b(RecurringStateFragment.JSONException())
                    .a()
    )

    private val leaderboardFields: List<r_2> = listOf(
            l_2.a_2("name", n_2.b(reinitForVppa.NetworkError.NoConnectionError())).b(),
            l_2.a_2("totalPlayerEntries", ExtLogger.AuthFailureError.NoConnectionError()).b(),
            l_2.a_2("recurringState", getErrorReporter.NoConnectionError.AuthFailureError())
                    .c(recurringStateFields)
                    .b()
    )

    private val ngpLeaderboardFields: List<r_2> = listOf(
            l_2.a_2("__typename", n_2.b(Logger.AuthFailureError.NoConnectionError())).b(),
            m_2.a_2("NGPLeaderboard", listOf("NGPLeaderboard"))
                    .b(leaderboardFields)
                    .a()
    )

    private val previousOccurrenceFields: List<r_2> = listOf(
            l_2.a_2("ngpLeaderboard_previousOccurrence", getLocalLogger.NetworkError.ParseError())
                    .a(listOf(k_2("leaderboardName", t_2("leaderboardName"))))
                    .c(ngpLeaderboardFields)
                    .b()
    )

    /** Root selections: the previous occurrence of a leaderboard with its recurring state. */
    @JvmStatic
    fun JSONException(): List<r_2> = previousOccurrenceFields
}
