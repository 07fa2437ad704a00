/*
 * Value object for a snapshot record: a required id, a createTimestamp of any type, and an
 * optional DirectDownload that holds a base64Data string. Both classes compare, hash and print by
 * all of their fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

class removeIfExclusiveContext(
  val id: String,
  val createTimestamp: Any,
  val directDownload: DirectDownload?,
) {
  fun NetworkError(): String = id
  fun AuthFailureError(): Any = createTimestamp
  fun ParseError(): DirectDownload? = directDownload

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is removeIfExclusiveContext) return false
    if (id != other.id) return false
    // createTimestamp is typed Any, so this check relies on the runtime type's equals; values of
    // different types, such as a String and a Long, are never equal even when they print the same.
    if (createTimestamp != other.createTimestamp) return false
    if (directDownload != other.directDownload) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + createTimestamp.hashCode()
    result = 31 * result + (directDownload?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "Snapshot(id=$id, createTimestamp=$createTimestamp, directDownload=$directDownload)"

  class DirectDownload(
    val base64Data: String,
  ) {
    fun JSONException(): String = base64Data

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DirectDownload) return false
      if (base64Data != other.base64Data) return false
      return true
    }

    override fun hashCode(): Int {
      return base64Data.hashCode()
    }

    override fun toString(): String {
      // Prints the whole base64Data string, so the output grows with the payload.
      return "DirectDownload(base64Data=$base64Data)"
    }
  }
}
