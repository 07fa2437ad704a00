/*
 * Builds the GraphQL mutation that saves one progress slot. The four constructor values are
 * written as the query variables by serializeVariables, and the response is read through the
 * adapter into the nested data classes below. The result field is a union, so the top of the
 * result holds __typename and three nullable branches: a slot conflict, a save success and a
 * validation error. A conflict returns the server's current snapshot using the full snapshot
 * fragment, which includes base64 download data. A success returns only the lighter snapshotLite
 * fragment, which has just id and createTimestamp.
 */
package com.netflix.nfgsdk.internal.graphql.data

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.b.addPendingContexts
import com.netflix.nfgsdk.internal.graphql.data.b.SnapshotAdapters
import com.netflix.nfgsdk.internal.graphql.data.fragment.removeIfExclusiveContext
import com.netflix.nfgsdk.internal.graphql.data.fragment.shouldSample
import x0.a_2
import x0.d
import x0.e0_2
import x0.i0_2
import x0.l_2
import x0.u_2

data class removeExclusiveContext(
  val slotName: String,
  val snapShotId: String?,
  val base64Data: String,
  val crc: String?
) : e0_2<removeExclusiveContext.JSONException> {
  /**
   * The query sends slotName as slotClientId, snapShotId as currentSnapshotId and crc as crc32,
   * and nests base64Data in an inner data object. Only slotName and base64Data are non-null in the
   * query, which matches the two non-nullable properties.
   */
  override fun document(): String =
      "mutation NgpProgressSaveSlot(\$slotName: ID!, \$snapShotId: ID, \$base64Data: String!, \$crc: String) { ngpProgress_saveSlot(data: { slotClientId: \$slotName currentSnapshotId: \$snapShotId crc32: \$crc data: { base64Data: \$base64Data }  } ) { __typename ... on NGPProgress_SlotConflictError { currentSnapshot { __typename ...snapshot } } ... on NGPProgress_SaveSlotSuccess { slot { slotClientId currentSnapshot { __typename ...snapshotLite } } } ... on NGPProgress_ValidationError { description } } }  fragment snapshot on NGPProgress_Snapshot { id createTimestamp directDownload { base64Data } }  fragment snapshotLite on NGPProgress_Snapshot { id createTimestamp }"

  override fun name(): String = "NgpProgressSaveSlot"

  override fun id(): String = "3d7fbb07a5fcc53de05168ca6e455792699e2404dd2f5562266c2fd62bd4d4e5"

  override fun adapter(): a_2<JSONException> = SnapshotAdapters.SaveSlotData.d()

  fun rootField(): l_2 = l_2.a_2("data", com.netflix.nfgsdk.internal.graphql.data.d.getSession.NoConnectionError.ParseError())
      .c(com.netflix.nfgsdk.internal.graphql.data.c.getSession.AuthFailureError())
      .b()

  /**
   * Writing the variables is handed to addPendingContexts.NetworkError, with this instance passed
   * in as the source of the values.
   */
  override fun serializeVariables(writer: g_2, customScalarAdapters: u_2) {
    addPendingContexts.NetworkError(writer, customScalarAdapters, this)
  }

  companion object {}
  /**
   * ngpProgressSaveSlot is nullable, so callers must handle a response with no save result.
   */
  data class JSONException(
    val ngpProgressSaveSlot: AuthFailureError?
  ) : i0_2.a_2 {
    fun AuthFailureError() = ngpProgressSaveSlot
  }

  /**
   * Each nullable branch matches one inline fragment in the query, so a branch is null whenever
   * the response has a different concrete type. Callers find the outcome by checking which branch
   * is set.
   */
  data class AuthFailureError(
    val typename: String,
    val slotConflict: valueOf?,
    val saveSlotSuccess: Request?,
    val validationError: values?
  ) {
    fun JSONException() = typename
    fun ParseError() = slotConflict
    fun NoConnectionError() = saveSlotSuccess
    fun NetworkError() = validationError
  }

  /**
   * The conflict branch carries the snapshot the server already has, through the full snapshot
   * fragment.
   */
  data class valueOf(
    val currentSnapshot: ParseError?
  ) {
    fun ParseError() = currentSnapshot
  }

  /**
   * The fragment fields are held in removeIfExclusiveContext from the fragment package, not in the
   * mutation class of the same name.
   */
  data class ParseError(
    val typename: String,
    val context: removeIfExclusiveContext
  ) {
    fun ParseError() = context
  }

  data class Request(
    val slot: ResourceLocationType
  ) {
    fun NoConnectionError() = slot
  }

  /**
   * The success branch holds slotClientId and the new currentSnapshot from snapshotLite, so it has
   * no base64 download data.
   */
  data class ResourceLocationType(
    val slotClientId: String,
    val currentSnapshot: NoConnectionError
  ) {
    fun NoConnectionError() = currentSnapshot
  }

  data class NoConnectionError(
    val typename: String,
    val sample: shouldSample
  ) {
    fun NoConnectionError() = sample
  }

  data class values(
    val description: String?
  ) {
    fun JSONException() = description
  }

  /**
   * These accessors return the constructor values unchanged.
   */
  fun NetworkError() = slotName
  fun NoConnectionError() = snapShotId
  fun ParseError() = base64Data
  fun JSONException() = crc
}
