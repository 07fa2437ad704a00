/*
 * Describes the ngpLeaderboard query. The root field takes leaderboardName, narrows to the
 * NGPLeaderboard type, and asks for name and playerCentricEntries. That field in turn narrows to
 * NGPLeaderboard_EntriesConnection and applies that type's fragment object. Two variables feed the
 * query, leaderboardName at the root and maxEntries one level down, and each list is declared
 * before the list that nests it.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.netflix.nfgsdk.internal.graphql.data.d.getCurrentTimeInMs
import com.netflix.nfgsdk.internal.graphql.data.d.getLocalLogger

import x0.k_2
import x0.l_2
import x0.m_2
import x0.n_2
import x0.r_2
import x0.t_2

public object LeaderboardQuery {
  private val entriesConnectionFields: List<r_2> = listOf(
    l_2.a_2("__typename", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError())).b(),
    m_2.a_2("NGPLeaderboard_EntriesConnection", listOf("NGPLeaderboard_EntriesConnection")).b(
      com.netflix.nfgsdk.internal.graphql.data.fragment.d.`Request$ResourceLocationType`.NoConnectionError()
    ).a(),
  )

  /**
   * maxEntries is passed to playerCentricEntries rather than to the root field, and name beside it
   * takes no arguments.
   */
  private val playerFields: List<r_2> = listOf(
    l_2.a_2("name", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.reinitForVppa.NetworkError.NoConnectionError())).b(),
    l_2.a_2("playerCentricEntries", getCurrentTimeInMs.AuthFailureError.AuthFailureError()).a(listOf(
      k_2(
          "maxEntries", t_2("maxEntries")
        )
      ))
      .c(entriesConnectionFields).b(),
  )

  private val leaderboardFields: List<r_2> = listOf(
    l_2.a_2("__typename", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError())).b(),
    m_2.a_2("NGPLeaderboard", listOf("NGPLeaderboard")).b(playerFields).a(),
  )

  private val ngpLeaderboardFields: List<r_2> = listOf(
    l_2.a_2("ngpLeaderboard", getLocalLogger.NetworkError.ParseError()).a(listOf(
      k_2(
          "leaderboardName", t_2("leaderboardName")
        )
      ))
      .c(leaderboardFields).b(),
  )

  public fun selections(): List<r_2> = ngpLeaderboardFields
}
