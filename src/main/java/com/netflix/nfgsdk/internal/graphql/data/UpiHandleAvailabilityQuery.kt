/*
 * Describes a GraphQL query that checks whether a handle is available and returns one of two
 * result shapes. handle is the only variable, and serializeVariables writes it through
 * isDebug.ParseError. The reply is read into NetworkError, whose upiHandleAvailability carries a
 * __typename and a branch for each inline fragment. One branch is OnUPIHandleAvailable with a
 * localized description, and the other is OnUPIHandleUnavailableError with an alert. Both branches
 * reuse fragment classes, so OPERATION_DOCUMENT defines those fragments as well.
 */
package com.netflix.nfgsdk.internal.graphql.data

import b1.g_2

import com.netflix.nfgsdk.internal.graphql.data.b.getSchemaVersion
import com.netflix.nfgsdk.internal.graphql.data.b.isDebug
import com.netflix.nfgsdk.internal.graphql.data.d.getNumberOfEvents
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields

import x0.b_2
import x0.i0_2
import x0.l_2
import x0.m0_2
import x0.u_2

data class endSession(
  val handle: String,
) : m0_2<endSession.NetworkError> {
  override fun id(): String =
      "9616a593a79f525102674a850710111e34fde38f11b8014ad4245f3775669ad8"

  override fun name(): String = "upiHandleAvailability"

  override fun document(): String =
      OPERATION_DOCUMENT

  override fun serializeVariables(writer: g_2, customScalarAdapters: u_2) {
    isDebug.ParseError(writer, customScalarAdapters, this)
  }

  override fun adapter(): x0.a_2<NetworkError> = b_2.d(getSchemaVersion.NetworkError)

  fun rootField(): l_2 = l_2.a_2("data", getNumberOfEvents.NetworkError.AuthFailureError())
    .c(com.netflix.nfgsdk.internal.graphql.data.c.cancelSession.NetworkError()).b()

  data class NetworkError(
    val upiHandleAvailability: UpiHandleAvailability?,
  ) : i0_2.a_2 {
    fun NetworkError() = upiHandleAvailability
  }

  /**
   * __typename shows which branch was filled, and a type that matches neither fragment leaves both
   * null. There is no accessor for onUPIHandleAvailable, so it is read through the property.
   */
  data class UpiHandleAvailability(
    val __typename: String,
    val onUPIHandleAvailable: OnUPIHandleAvailable?,
    val onUPIHandleUnavailableError: OnUPIHandleUnavailableError?,
  ) {
    fun JSONException() = __typename
    fun NetworkError() = onUPIHandleUnavailableError
  }

  data class OnUPIHandleAvailable(
    val localizedDescription: LocalizedDescription?,
  )

  data class LocalizedDescription(
    val __typename: String,
    val localizedStringFields: com.netflix.nfgsdk.internal.graphql.data.fragment.reinitForVppa,
  )

  data class OnUPIHandleUnavailableError(
    val alert: Alert?,
  ) {
    fun AuthFailureError() = alert
  }

  /**
   * alertFields carries the title, the message, an error code and the labels of two actions, and
   * every text in it comes from localizedStringFields.
   */
  data class Alert(
    val __typename: String,
    val alertFields: AlertFields,
  ) {
    fun AuthFailureError() = alertFields
  }

  companion object {
    /**
     * alertFields spreads localizedStringFields four times (title, message and the two action
     * labels), while localizedDescription spreads it once more. The fragment is still defined only
     * once, since a GraphQL document cannot repeat a fragment name.
     */
    val OPERATION_DOCUMENT: String = "query upiHandleAvailability(${'$'}handle: String!) { upiHandleAvailability(handle: ${'$'}handle) { __typename ... on UPIHandleAvailable { localizedDescription { __typename ...localizedStringFields } } ... on UPIHandleUnavailableError { alert { __typename ...alertFields } } } }  fragment localizedStringFields on LocalizedString { __typename value }  fragment alertFields on AlertDialog { title { __typename ...localizedStringFields } message { __typename ...localizedStringFields } errorCode dismissAction { label { __typename ...localizedStringFields } } secondaryAction { label { __typename ...localizedStringFields } } }"
  }
}
