/*
 * Defines the LeaderboardInfoPrevOccurrence GraphQL query, which takes one leaderboard name and
 * asks for the previous occurrence of that leaderboard. document(), id() and name() supply the
 * request text and identifiers. serializeVariables writes the variable. adapter() returns the a_2
 * for the JSONException result type, whose nested data classes ParseError, AuthFailureError and
 * NetworkError follow the shape of the selection set.
 */
package com.netflix.nfgsdk.internal.graphql.data

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.d.getNumberOfEvents
import x0.a_2
import x0.b_2
import x0.i0_2
import x0.l_2
import x0.m0_2
import x0.u_2

public data class values(
  public val leaderboardName: String,
) : m0_2<values.JSONException> {
  public override fun document(): String {
    // Each ${'$'} emits a literal dollar sign, so the text reads $leaderboardName: ID!. The
    // recurringStateEntries fragment adds nextStartDate and startDate under recurringState.
    return "query LeaderboardInfoPrevOccurrence(${'$'}leaderboardName: ID!) { ngpLeaderboard_previousOccurrence(leaderboardName: ${'$'}leaderboardName) { __typename ... on NGPLeaderboard { name totalPlayerEntries recurringState { __typename ...recurringStateEntries } } } }  fragment recurringStateEntries on NGPLeaderboard_RecurringState { nextStartDate startDate }"
  }

  public override fun adapter(): a_2<JSONException> = b_2.d(com.netflix.nfgsdk.internal.graphql.data.b.sendPriority.JSONException)

  public override fun id(): String = "97d3f0ed514274a288190012b871fc748e638cd25a3879343ce5afd6f315f1db"

  public override fun name(): String = "LeaderboardInfoPrevOccurrence"

  public fun rootField(): l_2 = l_2.a_2("data", getNumberOfEvents.NetworkError.AuthFailureError()).c(com.netflix.nfgsdk.internal.graphql.data.c.ServerError.JSONException()).b()

  /**
   * Hands the whole query, whose only property is leaderboardName, to NoConnectionError in package
   * b together with the writer.
   */
  public override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: u_2,
  ): Unit = com.netflix.nfgsdk.internal.graphql.data.b.VolleyError.NoConnectionError(writer, customScalarAdapters, this)

  public data class JSONException(
    public val ngpLeaderboard_previousOccurrence: ParseError?,
  ) : i0_2.a_2 {
    fun NoConnectionError() = ngpLeaderboard_previousOccurrence
  }

  /**
   * onNGPLeaderboard matches the inline fragment on NGPLeaderboard in document(). It is nullable,
   * like totalPlayerEntries and recurringState in AuthFailureError.
   */
  public data class ParseError(
    public val __typename: String,
    public val onNGPLeaderboard: AuthFailureError?,
  ) {
    fun NetworkError() = __typename
    fun ParseError() = onNGPLeaderboard
  }

  public data class AuthFailureError(
    public val name: String,
    public val totalPlayerEntries: Int?,
    public val recurringState: NetworkError?,
  ) {
    fun NetworkError() = name
    fun JSONException() = totalPlayerEntries
    fun NoConnectionError() = recurringState
  }

  public data class NetworkError(
    public val __typename: String,
    public val recurringStateEntries: com.netflix.nfgsdk.internal.graphql.data.fragment.start,
  ) {
    fun JSONException() = __typename
    fun ParseError() = recurringStateEntries
  }

  public companion object
}
