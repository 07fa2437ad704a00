package com.netflix.nfgsdk.internal.graphql.data

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.b.addPendingContexts
import com.netflix.nfgsdk.internal.graphql.data.b.snapshot
import com.netflix.nfgsdk.internal.graphql.data.fragment.removeIfExclusiveContext
import com.netflix.nfgsdk.internal.graphql.data.fragment.shouldSample
import x0.a_2
import x0.d
import x0.e0_2
import x0.i0_2
import x0.l_2
import x0.u_2

/**
 * snapShotId is sent as currentSnapshotId and crc as crc32; both may be null, but slotName and
 * base64Data are required.
 */
data class NgpProgressSaveSlotMutation(
  val slotName: String,
  val snapShotId: String?,
  val base64Data: String,
  val crc: String?
) : e0_2<NgpProgressSaveSlotMutation.Data> {
  /**
   * A conflict returns the server's current snapshot with its base64 data, while success returns
   * only the new snapshot's id and timestamp.
   */
  override fun document(): String =
      "mutation NgpProgressSaveSlot(\$slotName: ID!, \$snapShotId: ID, \$base64Data: String!, \$crc: String) { ngpProgress_saveSlot(data: { slotClientId: \$slotName currentSnapshotId: \$snapShotId crc32: \$crc data: { base64Data: \$base64Data }  } ) { __typename ... on NGPProgress_SlotConflictError { currentSnapshot { __typename ...snapshot } } ... on NGPProgress_SaveSlotSuccess { slot { slotClientId currentSnapshot { __typename ...snapshotLite } } } ... on NGPProgress_ValidationError { description } } }  fragment snapshot on NGPProgress_Snapshot { id createTimestamp directDownload { base64Data } }  fragment snapshotLite on NGPProgress_Snapshot { id createTimestamp }"

  override fun name(): String = "NgpProgressSaveSlot"

  override fun id(): String = "3d7fbb07a5fcc53de05168ca6e455792699e2404dd2f5562266c2fd62bd4d4e5"

  override fun adapter(): a_2<Data> = snapshot.NoConnectionError.ParseError.d()

  fun rootField(): l_2 = l_2.a_2("data", com.netflix.nfgsdk.internal.graphql.data.d.getSession.NoConnectionError.ParseError())
      .c(com.netflix.nfgsdk.internal.graphql.data.c.getSession.AuthFailureError())
      .b()

  override fun serializeVariables(writer: g_2, customScalarAdapters: u_2) {
    addPendingContexts.NetworkError(writer, customScalarAdapters, this)
  }

  companion object
  data class Data(
    val ngpProgress_saveSlot: NgpProgress_saveSlot?
  ) : i0_2.a_2

  /**
   * Each on* field is filled only when __typename names that type, so any or all of them may be
   * null.
   */
  data class NgpProgress_saveSlot(
    val __typename: String,
    val onNGPProgress_SlotConflictError: OnNGPProgress_SlotConflictError?,
    val onNGPProgress_SaveSlotSuccess: OnNGPProgress_SaveSlotSuccess?,
    val onNGPProgress_ValidationError: OnNGPProgress_ValidationError?
  )

  data class OnNGPProgress_SlotConflictError(
    val currentSnapshot: CurrentSnapshot?
  )

  /**
   * This snapshot comes from the full fragment, including directDownload data.
   */
  data class CurrentSnapshot(
    val __typename: String,
    val snapshot: removeIfExclusiveContext
  )

  data class OnNGPProgress_SaveSlotSuccess(
    val slot: Slot
  )

  data class Slot(
    val slotClientId: String,
    val currentSnapshot: CurrentSnapshot1
  )

  /**
   * This is the lite fragment with id and createTimestamp only, so it carries no slot data.
   */
  data class CurrentSnapshot1(
    val __typename: String,
    val snapshotLite: shouldSample
  )

  data class OnNGPProgress_ValidationError(
    val description: String?
  )
}
