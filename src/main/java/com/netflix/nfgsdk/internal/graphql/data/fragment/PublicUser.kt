/*
 * Models a user as a required id and an optional PublicIdentity. The PublicIdentity holds a
 * __typename and an optional Handle, which wraps an optional fullHandle string. Each level
 * compares, hashes and prints by all its fields and treats null as an ordinary value, so any
 * optional level may be absent without breaking equality or hashing.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

class PublicUser(
  val id: String,
  val publicIdentity: PublicIdentity?,
) {
  fun JSONException(): String = id
  fun NoConnectionError(): PublicIdentity? = publicIdentity

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PublicUser) return false
    if (id != other.id) return false
    if (publicIdentity != other.publicIdentity) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    // A missing identity adds 0, leaving the hash at 31 times id.hashCode().
    result = 31 * result + (publicIdentity?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "PublicUser(id=$id, publicIdentity=$publicIdentity)"

  class Handle(
    val fullHandle: String?,
  ) {
    fun ParseError(): String? = fullHandle

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Handle) return false
      if (fullHandle != other.fullHandle) return false
      return true
    }

    override fun hashCode(): Int {
      // A null fullHandle hashes to 0, so any two Handles with a null fullHandle hash and compare
      // alike.
      return fullHandle?.hashCode() ?: 0
    }

    override fun toString(): String {
      return "Handle(fullHandle=$fullHandle)"
    }
  }

  class PublicIdentity(
    val __typename: String,
    val handle: Handle?,
  ) {
    /**
     * Only handle has an accessor method; __typename is read through its property.
     */
    fun NoConnectionError(): Handle? = handle

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PublicIdentity) return false
      if (__typename != other.__typename) return false
      if (handle != other.handle) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (handle?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "PublicIdentity(__typename=$__typename, handle=$handle)"
    }
  }
}
