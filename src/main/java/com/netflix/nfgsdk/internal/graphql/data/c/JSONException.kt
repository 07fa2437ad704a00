/*
 * Defines the selection for the ngpAchievements field, which takes no arguments. Each result
 * selects __typename and, under an NGPAchievement condition, the fields of the fragment.d
 * JSONException selection. JSONException returns this one prebuilt list on every call.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import x0.l_2
import x0.m_2
import x0.n_2
import x0.r_2

object JSONException {

    private val achievementFields =
        listOf(
            l_2.a_2("__typename", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError())).b(),
            m_2.a_2(
                "NGPAchievement",
                listOf(
                    "NGPAchievement",
                ),
            )
                .b(com.netflix.nfgsdk.internal.graphql.data.fragment.d.JSONException.NetworkError())
                .a(),
        )

    private val achievementsRoot: List<r_2> =
        listOf(
            l_2.a_2("ngpAchievements", n_2.b(n_2.a(n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.handleExclusiveSession.ParseError.JSONException()))))
                .c(achievementFields)
                .b(),
        )

    @JvmStatic
    fun JSONException() = achievementsRoot
}
