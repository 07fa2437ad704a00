/*
 * Value object pairing a required __typename with an optional value string, compared, hashed and
 * printed by both fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

class reinitForVppa(
  val __typename: String,
  val value: String?,
) {
  fun NoConnectionError(): String = __typename
  fun NetworkError(): String? = value

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is reinitForVppa) return false
    if (__typename != other.__typename) return false
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    // A null value adds 0, so __typename "A" with no value hashes to 65 * 31 = 2015.
    result = 31 * result + (value?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "LocalizedStringFields(__typename=$__typename, value=$value)"
}
