/*
 * Describes the registerPushConsent mutation: one register argument holds a nested pushDeviceInfo
 * map, and the response asks for infos with a success field inside. The result fields match
 * RevokePushConsentMutation's but are declared separately, so editing one does not change the
 * other.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.netflix.nfgsdk.internal.graphql.data.d.CompactConsolidatedLoggingEnvelope
import com.netflix.nfgsdk.internal.graphql.data.d.toJsonArray

import x0.k_2
import x0.l_2
import x0.n_2
import x0.r_2
import x0.t_2

public object RegisterPushConsentMutation {
  private val successFields: List<r_2> = listOf(
    l_2.a_2("success", com.netflix.nfgsdk.internal.graphql.data.d.eventAdded.ParseError.NoConnectionError()).b(),
  )

  private val infosFields: List<r_2> = listOf(
    l_2.a_2("infos", n_2.a(CompactConsolidatedLoggingEnvelope.ParseError.AuthFailureError())).c(successFields).b(),
  )

  /**
   * Only pushDeviceToken and appVersion come from variables. osType is the fixed literal ANDROID,
   * and appVersion fills both appVersion and uiVersion, so the two always match.
   */
  private val registerFields: List<r_2> = listOf(
    l_2.a_2("registerPushConsent", n_2.b(toJsonArray.NoConnectionError.AuthFailureError())).a(listOf(
      k_2(
          "register",
          mapOf(
            "pushDeviceInfo" to mapOf(
              "deviceToken" to t_2("pushDeviceToken"),
                    "osType" to "ANDROID",
                    "appVersion" to t_2("appVersion"),
                    "uiVersion" to t_2("appVersion")
            )
          )
        )
      ))
      .c(infosFields).b(),
  )

  public fun selections(): List<r_2> = registerFields
}
