/*
 * Describes a query for the current player's entry in the previous occurrence of a named
 * leaderboard, along with the typed shape of its reply. The single variable, leaderboardName, is
 * written by Request.ParseError in serializeVariables. The reply is read through adapter into
 * AuthFailureError, and rootField builds the selection tree from c.ParseError.ParseError(). The
 * reply nests through NoConnectionError and an optional OnNGPLeaderboard down to an optional
 * CurrentPlayerEntry. Every type holds val fields and compares field by field.
 */
package com.netflix.nfgsdk.internal.graphql.data

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.d.getNumberOfEvents
import com.netflix.nfgsdk.internal.graphql.data.fragment.VolleyError as LeaderboardEntry
import x0.a_2
import x0.b_2
import x0.i0_2
import x0.l_2
import x0.m0_2
import x0.u_2

/**
 * leaderboardName is non-null, matching the ID! declaration in document().
 */
class NetworkError(
  val leaderboardName: String
) : m0_2<NetworkError.AuthFailureError> {
  /**
   * Wraps the leaderboardEntry fragment (position, rank, statValue, player). The fragment is
   * nullable here, so a value may carry only its __typename.
   */
  class CurrentPlayerEntry(
    val __typename: String,
    val leaderboardEntry: LeaderboardEntry?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CurrentPlayerEntry) return false

      if (__typename != other.__typename) return false
      if (leaderboardEntry != other.leaderboardEntry) return false
      return true
    }
    /**
     * With a null fragment the result is 31 times the __typename hash, since the null adds 0.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (leaderboardEntry?.hashCode() ?: 0)
      return result
    }
    override fun toString(): String {
      return "CurrentPlayerEntry(__typename=$__typename, leaderboardEntry=$leaderboardEntry)"
    }

    fun JSONException() = __typename
    fun NoConnectionError() = leaderboardEntry
  }

  companion object {}

  /**
   * The reader comes from passing Request$ResourceLocationType.AuthFailureError to b_2.d with
   * false, 1 and null, and it is typed to the outer AuthFailureError.
   */
  override fun adapter(): a_2<AuthFailureError> =
      b_2.d(com.netflix.nfgsdk.internal.graphql.data.b.`Request$ResourceLocationType`.AuthFailureError,
          false, 1, null)

  /**
   * Only an NGPLeaderboard result selects fields beyond __typename. publicUser is defined here and
   * used by leaderboardEntry through player.
   */
  override fun document(): String =
      "query LeaderboardCurrentPlayerEntryPrevOccurrence(${'$'}leaderboardName: ID!) { ngpLeaderboard_previousOccurrence(leaderboardName: ${'$'}leaderboardName) { __typename ... on NGPLeaderboard { name currentPlayerEntry { __typename ...leaderboardEntry } } } }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValue player { __typename ...publicUser } }"

  /**
   * Equality and hashing depend on leaderboardName alone, so two instances built with the same
   * name are equal and share a hash.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NetworkError) return false

    if (leaderboardName != other.leaderboardName) return false
    return true
  }

  override fun hashCode(): Int {
    return leaderboardName.hashCode()
  }

  /**
   * Returns the same fixed identifier for every instance, whatever leaderboardName is.
   */
  override fun id(): String = "2d6a45314349def146f47e01fc26ecf454a2998abe5595aeae8d990921234aa8"

  override fun name(): String = "LeaderboardCurrentPlayerEntryPrevOccurrence"

  /**
   * Starts from the "data" field typed by getNumberOfEvents.NetworkError.AuthFailureError(),
   * attaches the selections with c, then finishes the field with b.
   */
  fun rootField(): l_2 {
    val _field = l_2.a_2(
    "data", getNumberOfEvents.NetworkError.AuthFailureError())
        .c(com.netflix.nfgsdk.internal.graphql.data.c.ParseError.ParseError()).b()
    return _field
  }

  /**
   * Writing the single variable is delegated to Request.ParseError, which receives this whole
   * instance.
   */
  override fun serializeVariables(writer: g_2, customScalarAdapters: u_2) {
    com.netflix.nfgsdk.internal.graphql.data.b.Request.ParseError(writer, customScalarAdapters, this)
  }

  override fun toString(): String {
    return "LeaderboardCurrentPlayerEntryPrevOccurrenceQuery(leaderboardName=$leaderboardName)"
  }

  /**
   * Outer reply holder. The previous-occurrence result is nullable, and null hashes to 0.
   */
  class AuthFailureError(
    val ngpLeaderboard_previousOccurrence: NoConnectionError?
  ) : i0_2.a_2 {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AuthFailureError) return false

      if (ngpLeaderboard_previousOccurrence != other.ngpLeaderboard_previousOccurrence) return false
      return true
    }
    override fun hashCode(): Int {
      return ngpLeaderboard_previousOccurrence?.hashCode() ?: 0
    }
    override fun toString(): String {
      return "Data(ngpLeaderboard_previousOccurrence=$ngpLeaderboard_previousOccurrence)"
    }

    fun AuthFailureError() = ngpLeaderboard_previousOccurrence
  }

  /**
   * onNGPLeaderboard matches the "... on NGPLeaderboard" fragment and is nullable, so a value can
   * hold another __typename with no leaderboard fields.
   */
  class NoConnectionError(
    val __typename: String,
    val onNGPLeaderboard: OnNGPLeaderboard?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NoConnectionError) return false

      if (__typename != other.__typename) return false
      if (onNGPLeaderboard != other.onNGPLeaderboard) return false
      return true
    }
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onNGPLeaderboard?.hashCode() ?: 0)
      return result
    }
    override fun toString(): String {
      return "NgpLeaderboard_previousOccurrence(__typename=$__typename, onNGPLeaderboard=$onNGPLeaderboard)"
    }

    fun NetworkError() = __typename
    fun ParseError() = onNGPLeaderboard
  }

  /**
   * name is required and currentPlayerEntry is nullable. The hash is 31 times the name hash plus
   * the entry hash, with 0 for a missing entry.
   */
  class OnNGPLeaderboard(
    val name: String,
    val currentPlayerEntry: CurrentPlayerEntry?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNGPLeaderboard) return false

      if (name != other.name) return false
      if (currentPlayerEntry != other.currentPlayerEntry) return false
      return true
    }
    override fun hashCode(): Int {
      var result = name.hashCode()
      result = 31 * result + (currentPlayerEntry?.hashCode() ?: 0)
      return result
    }
    override fun toString(): String {
      return "OnNGPLeaderboard(name=$name, currentPlayerEntry=$currentPlayerEntry)"
    }

    fun ParseError() = currentPlayerEntry
  }
}
