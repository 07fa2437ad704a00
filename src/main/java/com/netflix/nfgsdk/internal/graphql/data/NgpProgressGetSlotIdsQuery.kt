package com.netflix.nfgsdk.internal.graphql.data

import b1.g_2 as JsonWriter

import com.netflix.nfgsdk.internal.graphql.data.b.flush
import com.netflix.nfgsdk.internal.graphql.data.d.getNumberOfEvents

import x0.a_2 as Adapter
import x0.b_2 as Adapters
import x0.u_2 as CustomScalarAdapters
import x0.i0_2 as Operation
import x0.m0_2 as Query
import x0.l_2 as RootField

/**
 * Lists progress slots with the id of each slot's current snapshot; takes no variables, so
 * serializeVariables writes nothing.
 */
class NgpProgressGetSlotIdsQuery : Query<NgpProgressGetSlotIdsQuery.Data> {
  companion object

  override fun id(): String = "a0a7ce45a6819bfa80189e8bd148a258da1f053a3dd9bb85814fe54905fbd5da"

  override fun name(): String = "NgpProgressGetSlotIds"

  override fun document(): String = "query NgpProgressGetSlotIds { ngpProgress_slots { slotClientId currentSnapshot { id } } }"

  fun rootField(): RootField = RootField.a_2("data", getNumberOfEvents.NetworkError.AuthFailureError())
      .c(com.netflix.nfgsdk.internal.graphql.data.c.init.NetworkError()).b()

  override fun adapter(): Adapter<Data> = Adapters.d(flush.NetworkError.ParseError, false, 1, null)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  data class Data(
    val ngpProgress_slots: List<NgpProgress_slot>,
  ) : Operation.a_2

  /**
   * Both fields are non-nullable, so every slot in Data carries a client id and a current snapshot
   * id.
   */
  data class NgpProgress_slot(
    val slotClientId: String,
    val currentSnapshot: CurrentSnapshot,
  )

  data class CurrentSnapshot(
    val id: String,
  )
}
