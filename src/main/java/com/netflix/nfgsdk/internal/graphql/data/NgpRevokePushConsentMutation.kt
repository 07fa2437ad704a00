/*
 * Builds the GraphQL mutation that revokes push consent for one device token. osType is fixed to
 * ANDROID in the query text, so the token is the only variable. getPlatform.JSONException writes
 * the token, and the adapter reads the result into ParseError, which holds a list of per-entry
 * success flags.
 */
package com.netflix.nfgsdk.internal.graphql.data

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.b.Platform
import com.netflix.nfgsdk.internal.graphql.data.b.getPlatform
import x0.a_2
import x0.d
import x0.e0_2
import x0.i0_2
import x0.l_2
import x0.u_2

data class removeIfExclusiveContext(
  val pushDeviceToken: String
) : e0_2<removeIfExclusiveContext.ParseError> {
  override fun document(): String =
      "mutation NgpRevokePushConsent(\$pushDeviceToken: String!) { revokePushConsent(revoke: { token: \$pushDeviceToken osType: ANDROID } ) { infos { success } } }"

  override fun name(): String = "NgpRevokePushConsent"

  override fun id(): String = "5d6801c82ae558fea831281b8f8641126f86c81ed5cc765b3dcd1b794cd671e8"

  override fun adapter(): a_2<ParseError> = Platform.NetworkError.d()

  fun rootField(): l_2 = l_2.a_2("data", com.netflix.nfgsdk.internal.graphql.data.d.getSession.NoConnectionError.ParseError())
      .c(com.netflix.nfgsdk.internal.graphql.data.c.RevokePushConsentMutation.selections())
      .b()

  override fun serializeVariables(writer: g_2, customScalarAdapters: u_2) {
    getPlatform.JSONException(writer, customScalarAdapters, this)
  }

  companion object {}
  /**
   * revokePushConsent is non-null here, unlike the nullable root result of the save-slot mutation.
   */
  data class ParseError(
    val revokePushConsent: NoConnectionError
  ) : i0_2.a_2 {
    fun ParseError() = revokePushConsent
  }

  /**
   * Both the list and its entries are nullable, so a null or empty infos gives no success value to
   * check.
   */
  data class NoConnectionError(
    val infos: List<AuthFailureError?>?
  ) {
    fun AuthFailureError() = infos
  }

  /**
   * success is a nullable Boolean, so a missing value is a separate case from false.
   */
  data class AuthFailureError(
    val success: Boolean?
  ) {
    fun AuthFailureError() = success
  }
}
