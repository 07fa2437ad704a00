/*
 * Reads one progress slot by name. SlotSerializer writes slotName as $slotName, and
 * SlotAdapters.DataAdapter parses the reply into AuthFailureError. The ngpProgress_slot result is
 * either a slot, held in NetworkError with its current snapshot in JSONException, or a validation
 * error, held in Request with its description. A caller checks which of the two nullable branches
 * of NoConnectionError is set.
 */
package com.netflix.nfgsdk.internal.graphql.data

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.b.SlotAdapters
import com.netflix.nfgsdk.internal.graphql.data.b.SlotSerializer
import com.netflix.nfgsdk.internal.graphql.data.c.addContext as SlotFields
import com.netflix.nfgsdk.internal.graphql.data.d.getNumberOfEvents
import com.netflix.nfgsdk.internal.graphql.data.fragment.removeIfExclusiveContext as Snapshot
import x0.b_2
import x0.i0_2
import x0.l_2
import x0.m0_2
import x0.u_2

data class addContext(
  /** Slot name to request  */
  val slotName: String,
) : m0_2<addContext.AuthFailureError> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: g_2, customScalarAdapters: u_2) {
    SlotSerializer.write(writer, customScalarAdapters, this)
  }

  override fun adapter(): x0.a_2<AuthFailureError> = b_2.d(SlotAdapters.DataAdapter, false)

  fun rootField(): l_2 = l_2.a_2("data", getNumberOfEvents.NetworkError.AuthFailureError())
      .c(SlotFields.NetworkError())
      .b()

  override fun document(): String = DOCUMENT

  data class AuthFailureError(

    val ngpProgress_slot: NoConnectionError?,
  ) : i0_2.a_2 {
    fun ParseError() = ngpProgress_slot
  }

  /**
   * Each inline fragment applies only to its own type. So at most one of onNGPProgress_Slot and
   * onNGPProgress_ValidationError is non-null, and both are null for any other __typename.
   */
  data class NoConnectionError(

    val __typename: String,

    val onNGPProgress_Slot: NetworkError?,

    val onNGPProgress_ValidationError: Request?,
  ) {
    fun NetworkError() = __typename
    fun JSONException() = onNGPProgress_Slot
    fun NoConnectionError() = onNGPProgress_ValidationError
  }

  /**
   * currentSnapshot is non-null here. A slot that is present always comes with a snapshot object.
   */
  data class NetworkError(

    val slotClientId: String,

    val currentSnapshot: JSONException,
  ) {
    fun NetworkError() = slotClientId
    fun AuthFailureError() = currentSnapshot
  }

  /**
   * snapshot maps the snapshot fragment: id, createTimestamp and directDownload.base64Data.
   */
  data class JSONException(

    val __typename: String,

    val snapshot: Snapshot,
  ) {
    fun JSONException() = __typename
    fun NoConnectionError() = snapshot
  }

  /**
   * description is nullable, so a validation error may arrive with no text.
   */
  data class Request(

    val description: String?,
  ) {
    fun NoConnectionError() = description
  }

  companion object {
    const val OPERATION_ID: String =
        "ebd40a03fa717905589e0e8c51f3082fbe067ea0660dfc2a25a3a2d339eaa53d"

    val OPERATION_NAME: String = "NgpProgressReadSlot"

    /**
     * slotName is passed as the slotClientId argument. The snapshot fragment is appended after the
     * query.
     */
    val DOCUMENT: String =
        "query NgpProgressReadSlot(\$slotName: ID!) { ngpProgress_slot(slotClientId: \$slotName) { __typename ... on NGPProgress_Slot { slotClientId currentSnapshot { __typename ...snapshot } } ... on NGPProgress_ValidationError { description } } }  fragment snapshot on NGPProgress_Snapshot { id createTimestamp directDownload { base64Data } }"
  }
}
