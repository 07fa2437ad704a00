/*
 * Describes the revokePushConsent mutation, the counterpart of RegisterPushConsentMutation: it
 * sends a revoke argument and reads back infos with a success field.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.netflix.nfgsdk.internal.graphql.data.d.CompactConsolidatedLoggingEnvelope
import com.netflix.nfgsdk.internal.graphql.data.d.ComplexOperation

import x0.k_2
import x0.l_2
import x0.n_2
import x0.r_2
import x0.t_2

public object RevokePushConsentMutation {
  private val successFields: List<r_2> = listOf(
    l_2.a_2("success", com.netflix.nfgsdk.internal.graphql.data.d.eventAdded.ParseError.NoConnectionError()).b(),
  )

  private val infosFields: List<r_2> = listOf(
    l_2.a_2("infos", n_2.a(CompactConsolidatedLoggingEnvelope.ParseError.AuthFailureError())).c(successFields).b(),
  )

  /**
   * Here the device token goes under the key token, not deviceToken, in a flat map with no
   * pushDeviceInfo level; osType is again fixed to ANDROID.
   */
  private val revokeFields: List<r_2> = listOf(
    l_2.a_2("revokePushConsent", n_2.b(ComplexOperation.AuthFailureError.ParseError())).a(listOf(
      k_2(
          "revoke",
          mapOf<String, Any>(
            "token" to t_2("pushDeviceToken"),
                "osType" to "ANDROID"
          )
        )
      ))
      .c(infosFields).b(),
  )

  public fun selections(): List<r_2> = revokeFields
}
