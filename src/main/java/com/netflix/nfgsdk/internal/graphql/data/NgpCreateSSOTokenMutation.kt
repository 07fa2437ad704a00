package com.netflix.nfgsdk.internal.graphql.data

import b1.g_2 as JsonWriter

import com.netflix.nfgsdk.internal.graphql.data.b.resetState

import x0.a_2 as Adapter
import x0.b_2 as Adapters
import x0.u_2 as CustomScalarAdapters
import x0.e0_2 as Mutation
import x0.i0_2 as Operation
import x0.l_2 as RootField

/**
 * Takes no variables, so serializeVariables writes nothing and instances hold no state.
 */
class NgpCreateSSOTokenMutation : Mutation<NgpCreateSSOTokenMutation.Data> {
  companion object

  override fun id(): String = "e8e597a723e2acffa863bf0ae9745aea61ab55b1bcdba8642d643feb95429552"

  override fun name(): String = "NgpCreateSSOToken"

  override fun document(): String = "mutation NgpCreateSSOToken { createSSOToken }"

  fun rootField(): RootField = RootField.a_2("data", com.netflix.nfgsdk.internal.graphql.data.d.getSession.NoConnectionError.ParseError())
      .c(com.netflix.nfgsdk.internal.graphql.data.c.reinitForVppa.JSONException()).b()

  override fun adapter(): Adapter<Data> = Adapters.d(resetState.JSONException.NoConnectionError, false, 1, null)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Non-nullable, so every Data carries a token string.
   */
  data class Data(
    val createSSOToken: String,
  ) : Operation.a_2
}
