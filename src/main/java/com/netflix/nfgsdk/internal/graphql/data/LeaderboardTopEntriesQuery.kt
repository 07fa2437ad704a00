/*
 * Describes a GraphQL query that loads one leaderboard by name and up to maxEntries of its top
 * entries, together with the classes the reply is read into. The two constructor properties are
 * the query variables, and serializeVariables passes this object to a writer routine. adapter
 * reads the reply into ParseError, which nests into NetworkError for the leaderboard, then
 * AuthFailureError for the NGPLeaderboard branch, then NoConnectionError for the entries
 * connection. OPERATION_DOCUMENT holds the query text along with every fragment it uses.
 */
package com.netflix.nfgsdk.internal.graphql.data

import b1.g_2

import com.netflix.nfgsdk.internal.graphql.data.d.getNumberOfEvents

import x0.b_2
import x0.i0_2
import x0.l_2
import x0.m0_2
import x0.u_2

/**
 * leaderboardName fills the ID! variable, and maxEntries is passed as first to topEntries, so a
 * value of 10 asks for at most ten entries.
 */
data class eventAdded(
  val leaderboardName: String,
  val maxEntries: Int,
) : m0_2<eventAdded.ParseError> {
  override fun id(): String =
      "7bf5b4e8bd8bc2bf4ab8147c332aaabb5bf18bf16bf69e92c4568b87c9943533"

  override fun name(): String = "LeaderboardTopEntries"

  override fun document(): String =
      OPERATION_DOCUMENT

  override fun serializeVariables(writer: g_2, customScalarAdapters: u_2) {
    com.netflix.nfgsdk.internal.graphql.data.b.dumpExlusiveSessions.NoConnectionError(writer, customScalarAdapters, this)
  }

  override fun adapter(): x0.a_2<ParseError> = b_2.d(com.netflix.nfgsdk.internal.graphql.data.b.removeIfExclusiveContext.NoConnectionError.AuthFailureError_3)

  fun rootField(): l_2 = l_2.a_2("data", getNumberOfEvents.NetworkError.AuthFailureError())
    .c(com.netflix.nfgsdk.internal.graphql.data.c.canSendEvent.ParseError()).b()

  data class ParseError(
    val ngpLeaderboard: NetworkError?,
  ) : i0_2.a_2 {
    fun NetworkError() = ngpLeaderboard
  }

  /**
   * onNGPLeaderboard is filled only when the inline fragment on NGPLeaderboard matches, so it is
   * null for any other __typename.
   */
  data class NetworkError(
    val __typename: String,
    val onNGPLeaderboard: AuthFailureError?,
  ) {
    fun AuthFailureError() = __typename
    fun ParseError() = onNGPLeaderboard
  }

  data class AuthFailureError(
    val name: String,
    val topEntries: NoConnectionError?,
  ) {
    fun AuthFailureError() = name
    fun NoConnectionError() = topEntries
  }

  /**
   * leaderboardEntries holds the fields selected by the leaderboardEntries fragment, which are
   * page info plus the edge nodes.
   */
  data class NoConnectionError(
    val __typename: String,
    val leaderboardEntries: com.netflix.nfgsdk.internal.graphql.data.fragment.send,
  ) {
    fun NetworkError() = __typename
    fun JSONException() = leaderboardEntries
  }

  companion object {
    /**
     * Every spread fragment must be defined in this text: leaderboardEntries pulls in pageInfo and
     * leaderboardEntry, and leaderboardEntry in turn pulls in publicUser, so dropping any of the
     * four makes the document invalid.
     */
    val OPERATION_DOCUMENT: String = "query LeaderboardTopEntries(${'$'}leaderboardName: ID!, ${'$'}maxEntries: Int!) { ngpLeaderboard(leaderboardName: ${'$'}leaderboardName) { __typename ... on NGPLeaderboard { name topEntries(first: ${'$'}maxEntries) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValue player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"
  }
}
