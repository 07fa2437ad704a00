/*
 * Defines the LeaderboardPlayerCenteredEntries GraphQL query, keyed by a leaderboard name and a
 * maximum entry count, along with its nested result types. The query supplies its name, a fixed
 * id, its text, a variable writer and a parsing adapter, and the query object and every result
 * class compare and hash by value. In the results, JSONException holds an optional NetworkError
 * for ngpLeaderboard, and its optional AuthFailureError carries the leaderboard name and optional
 * ParseError entries. ParseError in turn wraps the optional leaderboardEntries fragment, and any
 * level may be null, so readers must check each step.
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

class EventSender(
  val leaderboardName: String,
  val maxEntries: Int
) : m0_2<EventSender.JSONException> {
  override fun name(): String = "LeaderboardPlayerCenteredEntries"

  override fun id(): String = "59a8d27de73b62243ee00b325c96174e2b603eb4168dba1b35bdd906c6703d1a"

  /**
   * The dollar signs are escaped so that the text keeps $leaderboardName and $maxEntries for the
   * server; without the backslash, Kotlin would insert this object's property values into the
   * string. Both variables are declared non-null (ID! and Int!).
   */
  override fun document(): String =
      "query LeaderboardPlayerCenteredEntries(\$leaderboardName: ID!, \$maxEntries: Int!) { ngpLeaderboard(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name playerCentricEntries(maxEntries: \$maxEntries) { __typename ...leaderboardEntries } } } } " +
      " fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor } " +
      " fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } } " +
      " fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValue player { __typename ...publicUser } } " +
      " fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"

  override fun serializeVariables(writer: g_2, customScalarAdapters: u_2) {
    // Passes this query so the writer can read leaderboardName and maxEntries.
    com.netflix.nfgsdk.internal.graphql.data.b.logEvent.NetworkError(writer, customScalarAdapters, this)
  }

  override fun adapter(): a_2<JSONException> = b_2.d(com.netflix.nfgsdk.internal.graphql.data.b.logPriorityEvent.NetworkError)

  fun rootField(): l_2 = l_2.a_2("data", getNumberOfEvents.NetworkError.AuthFailureError())
      .c(com.netflix.nfgsdk.internal.graphql.data.c.LeaderboardQuery.selections())
      .b()

  /**
   * Two queries are equal when both variables match, so ("weekly", 10) equals ("weekly", 10) but
   * not ("weekly", 20).
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is EventSender) {
      return false
    }
    val e = other
    if (leaderboardName != e.leaderboardName) {
      return false
    }
    return maxEntries == e.maxEntries
  }

  override fun hashCode(): Int {
    var result = leaderboardName.hashCode()
    // Mixes the variables with the multiplier 31 over the same fields that equals compares, so
    // equal queries have equal hashes.
    result = 31 * result + maxEntries.hashCode()
    return result
  }

  override fun toString(): String =
      "LeaderboardPlayerCenteredEntriesQuery(leaderboardName=$leaderboardName, maxEntries=$maxEntries)"

  class JSONException (
      val ngpLeaderboard: NetworkError?
  ) : i0_2.a_2 {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is JSONException) {
        return false
      }
      val e = other
      if (ngpLeaderboard != e.ngpLeaderboard) {
        return false
      }
      return true
    }

    /**
     * A null ngpLeaderboard hashes to 0 through Kotlin's nullable hashCode extension, so an empty
     * result still hashes without error.
     */
    override fun hashCode(): Int = ngpLeaderboard.hashCode()

    override fun toString(): String = "Data(ngpLeaderboard=$ngpLeaderboard)"

    fun NoConnectionError() = ngpLeaderboard
  }

  /**
   * onNGPLeaderboard is nullable because name and entries are selected only through the inline
   * fragment on NGPLeaderboard.
   */
  class NetworkError (
      val __typename: String,
      val onNGPLeaderboard: AuthFailureError?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is NetworkError) {
        return false
      }
      val e = other
      if (__typename != e.__typename) {
        return false
      }
      if (onNGPLeaderboard != e.onNGPLeaderboard) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // A null onNGPLeaderboard contributes 0 to the hash, as with the other nullable fields here.
      result = 31 * result + onNGPLeaderboard.hashCode()
      return result
    }

    override fun toString(): String =
        "NgpLeaderboard(__typename=$__typename, onNGPLeaderboard=$onNGPLeaderboard)"

    fun ParseError() = __typename
    fun NoConnectionError() = onNGPLeaderboard
  }

  /**
   * Holds the fields the inline fragment selects: the leaderboard name and its player-centric
   * entries, which may be null.
   */
  class AuthFailureError (
      val name: String,
      val playerCentricEntries: ParseError?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is AuthFailureError) {
        return false
      }
      val e = other
      if (name != e.name) {
        return false
      }
      if (playerCentricEntries != e.playerCentricEntries) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = name.hashCode()
      result = 31 * result + playerCentricEntries.hashCode()
      return result
    }

    override fun toString(): String =
        "OnNGPLeaderboard(name=$name, playerCentricEntries=$playerCentricEntries)"

    fun NetworkError() = name
    fun NoConnectionError() = playerCentricEntries
  }

  /**
   * Wraps the leaderboardEntries fragment together with the __typename that the query selects for
   * playerCentricEntries.
   */
  class ParseError (
      val __typename: String,
      val leaderboardEntries: com.netflix.nfgsdk.internal.graphql.data.fragment.send?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ParseError) {
        return false
      }
      val e = other
      if (__typename != e.__typename) {
        return false
      }
      if (leaderboardEntries != e.leaderboardEntries) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + leaderboardEntries.hashCode()
      return result
    }

    override fun toString(): String =
        "PlayerCentricEntries(__typename=$__typename, leaderboardEntries=$leaderboardEntries)"

    fun JSONException() = __typename
    fun NetworkError() = leaderboardEntries
  }

  companion object
}
