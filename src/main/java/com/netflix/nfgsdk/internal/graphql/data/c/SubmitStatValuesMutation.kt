/*
 * Describes the ngpStat_submitStatValues mutation: the whole statsArray variable is passed as the
 * single data argument, and the result asks for __typename plus a fragment object for the outcome
 * type.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.netflix.nfgsdk.internal.graphql.data.d.UiLocale

import x0.k_2
import x0.l_2
import x0.m_2
import x0.n_2
import x0.r_2
import x0.t_2

public object SubmitStatValuesMutation {
  /**
   * The fragment is keyed by the NGPStat_SubmitStatValueOutcome condition and lists three possible
   * concrete types, a success and two definition errors, so one fragment object covers all three.
   */
  private val outcomeFields: List<r_2> = listOf(
    l_2.a_2("__typename", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError())).b(),
    m_2.a_2(
        "NGPStat_SubmitStatValueOutcome",
        listOf(
          "NGPStat_SubmitStatValueSuccess",
          "NGPStat_UnknownStatDefinitionError",
          "NGPStat_ArchivedStatDefinitionError"
        )
      ).b(
      com.netflix.nfgsdk.internal.graphql.data.fragment.d.reinitForVppa.JSONException()
    ).a(),
  )

  private val submitStatValuesFields: List<r_2> = listOf(
    l_2.a_2(
        "ngpStat_submitStatValues",
        n_2.b(n_2.a(n_2.b(UiLocale.NetworkError.NetworkError())))
      ).a(listOf(
        k_2(
          "data", t_2("statsArray")
        )
      ))
      .c(outcomeFields).b(),
  )

  public fun selections(): List<r_2> = submitStatValuesFields
}
