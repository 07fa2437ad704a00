package com.netflix.nfgsdk.internal.graphql.d

import com.netflix.mediaclient.b.b.e.a.NetworkError

import x0.d_2
import x0.e0_2
import x0.m0_2

/**
 * A suspending GraphQL client. Mutations default to the NORMAL fetch policy and are not
 * debuggable.
 */
interface GraphQlClient {

  /**
   * Performs a query and returns its response.
   */
  suspend fun <Q> query(query: m0_2<Q>, logScope: String = ""): d_2<Q>

  /**
   * Performs a mutation and returns its response.
   */
  suspend fun <M> mutate(
    mutation: e0_2<M>,
    fetchPolicy: NetworkError = NetworkError.NORMAL,
    logScope: String = "",
    debuggable: Boolean = false,
  ): d_2<M>
}
