/*
 * Builds a GraphQL mutation that asks the server to delete the slot named by slotName, passing
 * snapShotId as the snapshot the caller takes to be current, and models the reply. The outer class
 * holds the two variables and returns the query text, the operation name and a fixed id. It passes
 * the writing of its variables to alertSender.JSONException, and it gets the reply adapter from
 * setEventSender. The reply nests as NoConnectionError, then NgpProgress_deleteSlot, then one of
 * three branch classes. The conflict branch wraps a CurrentSnapshot that carries the snapshot
 * fragment. Every class is immutable, and its equals and hashCode use all of its constructor
 * fields.
 */
package com.netflix.nfgsdk.internal.graphql.data

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.b.alertSender
import com.netflix.nfgsdk.internal.graphql.data.b.setEventSender
import x0.b_2
import x0.e0_2
import x0.i0_2
import x0.l_2
import x0.u_2

/**
 * slotName is bound to $slotName, which is declared ID!, so it can never be null. snapShotId is
 * bound to $snapShotId, which is declared ID with no !, so null is a valid value for
 * currentSnapshotId.
 */
class init(
  val slotName: String,
  val snapShotId: String?
) : e0_2<init.NoConnectionError> {
  /**
   * ${'$'} puts a literal dollar sign into the text, because a bare $ would start Kotlin string
   * interpolation. The nested classes below hold exactly the fields these fragments request.
   */
  override fun document(): String =
    "mutation NgpProgressDeleteSlot(${'$'}slotName: ID!, ${'$'}snapShotId: ID) { ngpProgress_deleteSlot(data: { slotClientId: ${'$'}slotName currentSnapshotId: ${'$'}snapShotId } ) { __typename ... on NGPProgress_SlotConflictError { currentSnapshot { __typename ...snapshot } } ... on NGPProgress_DeleteSlotSuccess { slotClientId lastSnapshotId } ... on NGPProgress_ValidationError { description } } }  fragment snapshot on NGPProgress_Snapshot { id createTimestamp directDownload { base64Data } }"

  override fun name(): String = "NgpProgressDeleteSlot"

  /**
   * The id is a constant, so it stays the same whatever slotName and snapShotId hold.
   */
  override fun id(): String = "e666ba0b541f5d98a953fa380c1cdc3f786a6be786773c426ed3d3e48f54a284"

  /**
   * The adapter must build NoConnectionError, because that class is the type argument given to
   * e0_2.
   */
  override fun adapter(): x0.a_2<NoConnectionError> = b_2.d(setEventSender.NoConnectionErrorAdapter, false)

  /**
   * Calls l_2.a_2, then c, then b. It passes the name "data", the type object from getSession, and
   * the selections from DeleteSlotMutation.
   */
  fun rootField(): l_2 = l_2.a_2("data", com.netflix.nfgsdk.internal.graphql.data.d.getSession.NoConnectionError.ParseError()).c(com.netflix.nfgsdk.internal.graphql.data.c.DeleteSlotMutation.selections()).b()

  /**
   * The whole operation is passed in, so the writer gets both variables from this instance.
   */
  override fun serializeVariables(writer: g_2, customScalarAdapters: u_2) {
    alertSender.JSONException(writer, customScalarAdapters, this)
  }

  /**
   * Null snapShotId values compare equal, so init("a", null) == init("a", null) is true.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is init) return false
    if (this.slotName != other.slotName) return false
    if (this.snapShotId != other.snapShotId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = slotName.hashCode()
    // A null snapShotId adds 0. For example, init("a", null).hashCode() is 31 * "a".hashCode() =
    // 31 * 97 = 3007.
    result = 31 * result + (snapShotId?.hashCode() ?: 0)
    return result
  }

  /**
   * The label is the mutation's descriptive name, not the class name init.
   */
  override fun toString(): String = "NgpProgressDeleteSlotMutation(slotName=$slotName, snapShotId=$snapShotId)"

  /**
   * This is the root of the reply. ngpProgress_deleteSlot is nullable, so callers must handle a
   * missing result.
   */
  class NoConnectionError(
    val ngpProgress_deleteSlot: NgpProgress_deleteSlot?
  ) : i0_2.a_2 {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NoConnectionError) return false
      if (this.ngpProgress_deleteSlot != other.ngpProgress_deleteSlot) return false
      return true
    }

    override fun hashCode(): Int = this.ngpProgress_deleteSlot?.hashCode() ?: 0

    override fun toString(): String = "Data(ngpProgress_deleteSlot=$ngpProgress_deleteSlot)"

    fun NetworkError(): NgpProgress_deleteSlot? = ngpProgress_deleteSlot
  }

  /**
   * __typename is always non-null. Each nullable on… field matches one inline fragment in
   * document(). GraphQL fills only the fragment whose type matches __typename, so at most one of
   * them is normally set.
   */
  class NgpProgress_deleteSlot(
    val __typename: String,
    val onNGPProgress_SlotConflictError: OnNGPProgress_SlotConflictError?,
    val onNGPProgress_DeleteSlotSuccess: OnNGPProgress_DeleteSlotSuccess?,
    val onNGPProgress_ValidationError: OnNGPProgress_ValidationError?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NgpProgress_deleteSlot) return false
      if (this.__typename != other.__typename) return false
      if (this.onNGPProgress_SlotConflictError != other.onNGPProgress_SlotConflictError) return false
      if (this.onNGPProgress_DeleteSlotSuccess != other.onNGPProgress_DeleteSlotSuccess) return false
      if (this.onNGPProgress_ValidationError != other.onNGPProgress_ValidationError) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onNGPProgress_SlotConflictError?.hashCode() ?: 0)
      result = 31 * result + (onNGPProgress_DeleteSlotSuccess?.hashCode() ?: 0)
      result = 31 * result + (onNGPProgress_ValidationError?.hashCode() ?: 0)
      return result
    }

    /**
     * The four getters return the fields in declaration order. AuthFailureError returns
     * __typename, NoConnectionError the conflict branch, ParseError the success branch and
     * NetworkError the validation branch.
     */
    fun AuthFailureError(): String = __typename
    fun NoConnectionError(): OnNGPProgress_SlotConflictError? = onNGPProgress_SlotConflictError
    fun ParseError(): OnNGPProgress_DeleteSlotSuccess? = onNGPProgress_DeleteSlotSuccess
    fun NetworkError(): OnNGPProgress_ValidationError? = onNGPProgress_ValidationError

    override fun toString(): String = "NgpProgress_deleteSlot(__typename=$__typename, onNGPProgress_SlotConflictError=$onNGPProgress_SlotConflictError, onNGPProgress_DeleteSlotSuccess=$onNGPProgress_DeleteSlotSuccess, onNGPProgress_ValidationError=$onNGPProgress_ValidationError)"
  }

  /**
   * currentSnapshot is nullable, so a conflict can arrive with no snapshot to compare against.
   */
  class OnNGPProgress_SlotConflictError(
    val currentSnapshot: CurrentSnapshot?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNGPProgress_SlotConflictError) return false
      if (this.currentSnapshot != other.currentSnapshot) return false
      return true
    }

    override fun hashCode(): Int {
      return this.currentSnapshot?.hashCode() ?: 0
    }

    fun JSONException(): CurrentSnapshot? = currentSnapshot

    override fun toString(): String = "OnNGPProgress_SlotConflictError(currentSnapshot=$currentSnapshot)"
  }

  /**
   * snapshot holds the data of the snapshot fragment: id, createTimestamp and
   * directDownload.base64Data. It is non-null even though its parent field is nullable.
   */
  class CurrentSnapshot(
    val __typename: String,
    val snapshot: com.netflix.nfgsdk.internal.graphql.data.fragment.removeIfExclusiveContext
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CurrentSnapshot) return false
      if (this.__typename != other.__typename) return false
      if (this.snapshot != other.snapshot) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // snapshot is non-null, so it is hashed directly with no ?: 0 fallback.
      result = 31 * result + snapshot.hashCode()
      return result
    }

    /**
     * NetworkError returns __typename, and JSONException returns the fragment.
     */
    fun NetworkError(): String = __typename
    fun JSONException(): com.netflix.nfgsdk.internal.graphql.data.fragment.removeIfExclusiveContext = snapshot

    override fun toString(): String = "CurrentSnapshot(__typename=$__typename, snapshot=$snapshot)"
  }

  /**
   * Both ids are non-null, matching the slotClientId and lastSnapshotId requested in document().
   */
  class OnNGPProgress_DeleteSlotSuccess(
    val slotClientId: String,
    val lastSnapshotId: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNGPProgress_DeleteSlotSuccess) return false
      if (this.slotClientId != other.slotClientId) return false
      if (this.lastSnapshotId != other.lastSnapshotId) return false
      return true
    }

    override fun hashCode(): Int {
      var result = slotClientId.hashCode()
      result = 31 * result + lastSnapshotId.hashCode()
      return result
    }

    /**
     * NoConnectionError returns slotClientId, and ParseError returns lastSnapshotId.
     */
    fun NoConnectionError(): String = slotClientId
    fun ParseError(): String = lastSnapshotId

    override fun toString(): String = "OnNGPProgress_DeleteSlotSuccess(slotClientId=$slotClientId, lastSnapshotId=$lastSnapshotId)"
  }

  class OnNGPProgress_ValidationError(
    val description: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNGPProgress_ValidationError) return false
      if (this.description != other.description) return false
      return true
    }

    /**
     * A missing description hashes to 0.
     */
    override fun hashCode(): Int = this.description?.hashCode() ?: 0

    fun ParseError(): String? = description

    override fun toString(): String = "OnNGPProgress_ValidationError(description=$description)"
  }

  companion object
}
