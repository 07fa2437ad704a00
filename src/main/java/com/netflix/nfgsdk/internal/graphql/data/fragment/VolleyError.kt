/*
 * Holds one leaderboard row as a value object with a position, rank, stat value and nested player,
 * read through accessors whose names differ from the fields they return. Equality and hashing
 * cover every field. The nested player is compared by its __typename and publicUser in the same
 * way.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

/**
 * A leaderboard entry: its position, rank, stat value and player.
 */
class VolleyError(
  private val position: Int,
  private val rank: Int,
  private val statValue: Any,
  private val player: JSONException,
) {
  /**
   * Returns rank, not position. JSONException() below returns position.
   */
  fun AuthFailureError(): Int = rank

  fun JSONException(): Int = position

  fun NoConnectionError(): Any = statValue

  fun ParseError(): JSONException = player

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VolleyError) return false
    if (position != other.position) return false
    if (rank != other.rank) return false
    if (statValue != other.statValue) return false
    if (player != other.player) return false
    return true
  }

  /**
   * Folds the fields in declaration order with multiplier 31, so position 1 and rank 2 give 31*1+2
   * = 33 before statValue and player are mixed in.
   */
  override fun hashCode(): Int {
    var result = position.hashCode()
    result = 31 * result + rank.hashCode()
    result = 31 * result + statValue.hashCode()
    result = 31 * result + player.hashCode()
    return result
  }

  override fun toString(): String = "LeaderboardEntry(position=$position, rank=$rank, statValue=$statValue, player=$player)"

  /**
   * The player of a leaderboard entry.
   */
  class JSONException(
    private val __typename: String,
    private val publicUser: PublicUser,
  ) {
    /**
     * Returns publicUser, while NetworkError() returns __typename.
     */
    fun JSONException(): PublicUser = publicUser

    fun NetworkError(): String = __typename

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is JSONException) return false
      if (__typename != other.__typename) return false
      if (publicUser != other.publicUser) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + publicUser.hashCode()
      return result
    }

    override fun toString(): String = "Player(__typename=$__typename, publicUser=$publicUser)"
  }
}
