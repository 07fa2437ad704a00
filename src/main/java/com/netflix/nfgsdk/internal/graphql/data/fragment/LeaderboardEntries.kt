/*
 * Holds one page of leaderboard data as plain value objects. send pairs a ParseError, which wraps
 * a __typename and a PageInfo, with a list of JSONException edges. Each edge wraps one
 * NoConnectionError node that carries a __typename and a VolleyError entry. Every class compares,
 * hashes and prints by all of its fields, so two trees built from the same values are equal and
 * hash alike. The no-argument methods only hand back the stored fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

class send(
  val pageInfo: ParseError,
  val edges: List<JSONException>,
) {
  /**
   * Returns pageInfo; NetworkError() below returns edges.
   */
  fun JSONException(): ParseError = pageInfo
  fun NetworkError(): List<JSONException> = edges

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is send) return false
    if (pageInfo != other.pageInfo) return false
    // List equality checks the size and then each element in order with JSONException.equals, so
    // the same edges in another order are not equal.
    if (edges != other.edges) return false
    return true
  }

  override fun hashCode(): Int {
    var result = pageInfo.hashCode()
    // Combines the two hashes with the usual factor 31: a pageInfo hash of 2 and an edges hash of
    // 5 give 2 * 31 + 5 = 67.
    result = 31 * result + edges.hashCode()
    return result
  }

  /**
   * Prints under the label LeaderboardEntries rather than the class name; the nested classes
   * likewise print as Edge, Node and PageInfo.
   */
  override fun toString(): String = "LeaderboardEntries(pageInfo=$pageInfo, edges=$edges)"

  class JSONException(
    val node: NoConnectionError,
  ) {
    fun ParseError(): NoConnectionError = node

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is JSONException) return false
      if (node != other.node) return false
      return true
    }

    override fun hashCode(): Int {
      // The node's hash is the whole hash, which keeps it consistent with equals, since equals
      // compares node alone.
      return node.hashCode()
    }

    override fun toString(): String {
      return "Edge(node=$node)"
    }
  }

  class NoConnectionError(
    val __typename: String,
    val leaderboardEntry: VolleyError,
  ) {
    fun AuthFailureError(): String = __typename
    fun NetworkError(): VolleyError = leaderboardEntry

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NoConnectionError) return false
      if (__typename != other.__typename) return false
      if (leaderboardEntry != other.leaderboardEntry) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + leaderboardEntry.hashCode()
      return result
    }

    override fun toString(): String {
      return "Node(__typename=$__typename, leaderboardEntry=$leaderboardEntry)"
    }
  }

  class ParseError(
    val __typename: String,
    val pageInfo: PageInfo,
  ) {
    fun NetworkError(): String = __typename
    fun NoConnectionError(): PageInfo = pageInfo

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ParseError) return false
      if (__typename != other.__typename) return false
      if (pageInfo != other.pageInfo) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + pageInfo.hashCode()
      return result
    }

    override fun toString(): String {
      return "PageInfo(__typename=$__typename, pageInfo=$pageInfo)"
    }
  }
}
