/*
 * Builds the static selection tree for the markAchievementsAsRead mutation, which callers reach
 * through __root. The lists are built from the bottom up: the leaf list of each result type is
 * nested under its type condition in resultFields, and resultFields sits under the single root
 * field. Each list refers only to lists declared above it, so the order of declarations matters
 * when a list is added or moved.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.netflix.nfgsdk.internal.graphql.data.d.AchievementMarkAsReadOutcome

import x0.k_2
import x0.l_2
import x0.m_2
import x0.n_2
import x0.r_2
import x0.t_2

/**
 * Selections of the markAchievementsAsRead mutation: ngpAchievement_unlockedMarkAsRead(input)
 * with __typename and the fields of its three result types.
 */
object MarkAchievementsAsReadMutationSelections {
    /**
     * The fields read when __typename is NGPAchievement_MarkAsReadSuccess: the achievement's name,
     * the idempotent key and the time it was read.
     */
    private val onMarkAsReadSuccess: List<r_2> = listOf(
        l_2.a_2("achievementName", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.reinitForVppa.NetworkError.NoConnectionError())).b(),
        l_2.a_2("idempotentKey", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError())).b(),
        l_2.a_2("readAt", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.sendPriority.ParseError.NetworkError())).b(),
    )

    /**
     * The two error branches select the same achievementName and message leaves. They are still
     * kept as separate lists, one for each type condition in resultFields.
     */
    private val onUnknownAchievementError: List<r_2> = listOf(
        l_2.a_2("achievementName", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.reinitForVppa.NetworkError.NoConnectionError())).b(),
        l_2.a_2("message", com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError()).b(),
    )

    private val onAchievementLockedError: List<r_2> = listOf(
        l_2.a_2("achievementName", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.reinitForVppa.NetworkError.NoConnectionError())).b(),
        l_2.a_2("message", com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError()).b(),
    )

    /**
     * __typename comes first, then one type condition for each result type. Each condition names
     * one possible type, so a response object's __typename picks exactly one of the three branch
     * lists.
     */
    private val resultFields: List<r_2> = listOf(
        l_2.a_2("__typename", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError())).b(),
        m_2.a_2("NGPAchievement_MarkAsReadSuccess", listOf("NGPAchievement_MarkAsReadSuccess")).b(onMarkAsReadSuccess).a(),
        m_2.a_2("NGPAchievement_UnknownAchievementError", listOf("NGPAchievement_UnknownAchievementError")).b(onUnknownAchievementError).a(),
        m_2.a_2("NGPAchievement_AchievementLockedError", listOf("NGPAchievement_AchievementLockedError")).b(onAchievementLockedError).a(),
    )

    /**
     * The only public member: the mutation's single root field. Its input argument comes from the
     * operation variable input, and resultFields is nested under it.
     */
    val __root: List<r_2> = listOf(
        l_2.a_2("ngpAchievement_unlockedMarkAsRead", n_2.b(n_2.a(n_2.b(AchievementMarkAsReadOutcome.descriptor))))
            .a(listOf(k_2("input", t_2("input"))))
            .c(resultFields).b(),
    )
}
