/*
 * Defines a GraphQL query for the top entries of the leaderboard occurrence before the current one
 * of leaderboardName. The send class carries the two variables and supplies a fixed id, the
 * operation name and the query text. It passes variable writing to shouldSample.JSONException and
 * takes its response adapter from getSession.NetworkError. Parsed data nests down four levels:
 * AuthFailureError, then ParseError, then JSONException, then NetworkError holding the entries
 * fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.b.getSession
import com.netflix.nfgsdk.internal.graphql.data.b.shouldSample
import com.netflix.nfgsdk.internal.graphql.data.c.EventSender
import com.netflix.nfgsdk.internal.graphql.data.d.getNumberOfEvents
import com.netflix.nfgsdk.internal.graphql.data.fragment.send
import x0.a_2
import x0.b_2
import x0.i0_2
import x0.l_2
import x0.m0_2
import x0.u_2

/**
 * A query for the top [maxEntries] entries of the occurrence previous to the current [leaderboardName]
 * occurrence.
 */
class send(
  val leaderboardName: String,
  val maxEntries: Int,
) : m0_2<com.netflix.nfgsdk.internal.graphql.data.send.AuthFailureError> {
  override fun id(): String =
    "9ef226f7be80e25dc39c1a6c30222ce98dd478834ae5db56772d51756075413e"

  override fun name(): String = "LeaderboardTopEntriesPrevOccurrence"

  /**
   * The query declares both variables non-null (ID! and Int!) and carries the pageInfo,
   * publicUser, leaderboardEntry and leaderboardEntries fragments in the same string.
   */
  override fun document(): String =
    "query LeaderboardTopEntriesPrevOccurrence(\$leaderboardName: ID!, \$maxEntries: Int!) { ngpLeaderboard_previousOccurrence(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name topEntries(first: \$maxEntries) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValue player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"

  override fun serializeVariables(writer: g_2, customScalarAdapters: u_2) {
    shouldSample.JSONException(writer, customScalarAdapters, this)
  }

  override fun adapter(): a_2<AuthFailureError> = b_2.d(
    getSession.NetworkError,
    false)

  fun rootField(): l_2 {
    val builder = l_2.a_2("data", getNumberOfEvents.NetworkError.AuthFailureError())
      .c(
        EventSender.JSONException())
    return builder.b()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The fully qualified name picks this query class rather than the imported fragment send, so
    // only another query instance can be equal.
    if (other !is com.netflix.nfgsdk.internal.graphql.data.send) return false
    if (leaderboardName != other.leaderboardName) return false
    return maxEntries == other.maxEntries
  }

  override fun hashCode(): Int {
    // With a name hashing to h and maxEntries 10, the result is 31h + 10, built from the same two
    // fields that equals compares.
    return leaderboardName.hashCode() * 31 + maxEntries.hashCode()
  }

  override fun toString(): String {
    return "LeaderboardTopEntriesPrevOccurrenceQuery(leaderboardName=$leaderboardName, maxEntries=$maxEntries)"
  }

  data class AuthFailureError(
    val ngpLeaderboard_previousOccurrence: ParseError?,
  ) : i0_2.a_2 {
    fun NetworkError() = ngpLeaderboard_previousOccurrence
  }

  /**
   * onNGPLeaderboard maps the inline fragment on NGPLeaderboard in the document, so it can be null
   * when the returned __typename names another type.
   */
  data class ParseError(
    val __typename: String,
    val onNGPLeaderboard: JSONException?,
  ) {
    fun AuthFailureError() = __typename
    fun NoConnectionError() = onNGPLeaderboard
  }

  data class JSONException(
    val name: String,
    val topEntries: NetworkError?,
  ) {
    fun AuthFailureError() = topEntries
  }

  data class NetworkError(
    val __typename: String,
    val leaderboardEntries: send,
  ) {
    fun AuthFailureError() = leaderboardEntries
  }

  companion object
}
