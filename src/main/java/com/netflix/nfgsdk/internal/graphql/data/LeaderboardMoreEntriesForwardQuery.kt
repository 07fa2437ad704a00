/*
 * Builds a forward-paging leaderboard request. VariablesAdapter writes the three constructor
 * fields as the query variables, and DOCUMENT is sent along with OPERATION_ID and OPERATION_NAME.
 * The adapter() result parses the reply into nested data classes that mirror the query's shape:
 * AuthFailureError holds ngpLeaderboard, NetworkError holds the inline NGPLeaderboard branch,
 * JSONException holds moreEntries, and ParseError holds the non-null entries fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.b.removeContext
import com.netflix.nfgsdk.internal.graphql.data.b.VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.c.LeaderboardAfterSelections
import com.netflix.nfgsdk.internal.graphql.data.d.getNumberOfEvents
import com.netflix.nfgsdk.internal.graphql.data.fragment.send as LeaderboardEntries
import x0.b_2
import x0.i0_2
import x0.l_2
import x0.m0_2
import x0.u_2

/**
 * Leaderboard MoreEntries. Forward-paging
 */
data class VolleyError(
  /** Leaderboard name  */
  val leaderboardName: String,
  /** How many entries to fetch  */
  val first: Int?,
  /** Cursor to page forward from  */
  val after: String?,
) : m0_2<VolleyError.AuthFailureError> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * VariablesAdapter is given this whole instance. If a field is renamed, the matching $-variable
   * in DOCUMENT has to change with it.
   */
  override fun serializeVariables(writer: g_2, customScalarAdapters: u_2) {
    VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The parsed type is AuthFailureError, which is the root data class of the reply.
   */
  override fun adapter(): x0.a_2<AuthFailureError> =
      b_2.d(removeContext.ParseError, false)

  /**
   * Builds a root field named "data" whose sub-selections come from LeaderboardAfterSelections.
   * b() finishes the builder.
   */
  fun rootField(): l_2 = l_2.a_2("data", getNumberOfEvents.NetworkError.AuthFailureError())
      .c(LeaderboardAfterSelections.selections())
      .b()

  override fun document(): String = DOCUMENT

  data class AuthFailureError(

    val ngpLeaderboard: NetworkError?,
  ) : i0_2.a_2 {
    fun NoConnectionError() = ngpLeaderboard
  }

  /**
   * Under GraphQL rules the inline fragment only applies when the returned __typename is
   * NGPLeaderboard. For any other type, onNGPLeaderboard stays null.
   */
  data class NetworkError(

    val __typename: String,

    val onNGPLeaderboard: JSONException?,
  ) {
    fun NoConnectionError() = __typename
    fun JSONException() = onNGPLeaderboard
  }

  data class JSONException(

    val name: String,

    val moreEntries: ParseError?,
  ) {
    fun AuthFailureError() = name
    fun NoConnectionError() = moreEntries
  }

  /**
   * leaderboardEntries maps the leaderboardEntries fragment. It carries pageInfo, whose endCursor
   * can be passed back as after, and the edges of entries.
   */
  data class ParseError(

    val __typename: String,

    val leaderboardEntries: LeaderboardEntries,
  ) {
    fun AuthFailureError() = __typename
    fun ParseError() = leaderboardEntries
  }

  companion object {
    const val OPERATION_ID: String =
        "2ca1430e06805d437af895cac5cede54e8de288d9e8971645afec7dc5f7c5281"

    val OPERATION_NAME: String = "LeaderboardMoreEntriesForward"

    /**
     * $first and $after have no "!", so the server accepts them missing, which matches the
     * nullable first and after fields. $leaderboardName is required.
     */
    val DOCUMENT: String =
        "query LeaderboardMoreEntriesForward(\$leaderboardName: ID!, \$first: Int, \$after: String) { ngpLeaderboard(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name moreEntries(first: \$first, after: \$after) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValue player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"
  }
}
