/*
 * Describes the ngpProgress_deleteSlot call and the response shape it expects. The root field
 * takes one data argument and nests resultFields, which asks for __typename and branches into
 * three outcome types: a slot conflict carrying the current snapshot, a success carrying slot and
 * snapshot ids, and a validation error carrying a description. Lists are built bottom-up because
 * object properties initialize in declaration order, and a parent list must not read a child
 * declared after it.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.netflix.nfgsdk.internal.graphql.data.d.CommandValue
import com.netflix.nfgsdk.internal.graphql.data.d.Tracked

import x0.k_2
import x0.l_2
import x0.m_2
import x0.n_2
import x0.r_2
import x0.t_2

public object DeleteSlotMutation {
  private val snapshotFields: List<r_2> = listOf(
    l_2.a_2("__typename", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError())).b(),
    m_2.a_2("NGPProgress_Snapshot", listOf("NGPProgress_Snapshot")).b(
      com.netflix.nfgsdk.internal.graphql.data.fragment.d.send.AuthFailureError()
    ).a(),
  )

  private val currentSnapshotFields: List<r_2> = listOf(
    l_2.a_2("currentSnapshot", Tracked.ParseError.AuthFailureError()).c(snapshotFields).b(),
  )

  private val slotIdFields: List<r_2> = listOf(
    l_2.a_2("slotClientId", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.reinitForVppa.NetworkError.NoConnectionError())).b(),
    l_2.a_2("lastSnapshotId", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.reinitForVppa.NetworkError.NoConnectionError())).b(),
  )

  private val descriptionFields: List<r_2> = listOf(
    l_2.a_2("description", com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError()).b(),
  )

  private val resultFields: List<r_2> = listOf(
    l_2.a_2("__typename", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError())).b(),
    m_2.a_2("NGPProgress_SlotConflictError", listOf("NGPProgress_SlotConflictError")).b(currentSnapshotFields).a(),
    m_2.a_2("NGPProgress_DeleteSlotSuccess", listOf("NGPProgress_DeleteSlotSuccess")).b(slotIdFields).a(),
    m_2.a_2("NGPProgress_ValidationError", listOf("NGPProgress_ValidationError")).b(descriptionFields).a(),
  )

  /**
   * Argument keys and variable names differ here: slotClientId is filled from the variable
   * slotName and currentSnapshotId from snapShotId, so callers must supply the variables under
   * those second names.
   */
  private val deleteSlotFields: List<r_2> = listOf(
    l_2.a_2("ngpProgress_deleteSlot", CommandValue.JSONException.NoConnectionError()).a(listOf(
      k_2(
          "data",
          mapOf<String, Any>(
            "slotClientId" to t_2("slotName"),
                "currentSnapshotId" to t_2("snapShotId")
          )
        )
      ))
      .c(resultFields).b(),
  )

  public fun selections(): List<r_2> = deleteSlotFields
}
