/*
 * Describes a GraphQL mutation that registers a push device token and app version for push
 * consent, and the classes the reply is read into. serializeVariables writes the two properties
 * through setImp.toJson. adapter reads the reply into AuthFailureError, whose registerPushConsent
 * holds a list of infos that each carry a success flag.
 */
package com.netflix.nfgsdk.internal.graphql.data

import b1.g_2

import com.netflix.nfgsdk.internal.graphql.data.b.RegisterPushConsentResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.b.setImp

import x0.b_2
import x0.e0_2
import x0.i0_2
import x0.l_2
import x0.u_2

data class getSession(
  val pushDeviceToken: String,
  val appVersion: String,
) : e0_2<getSession.AuthFailureError> {
  override fun id(): String =
      "0c7f529f40e281cb59b138ae6767e5f1c621470a2f6ede086fa39a7a74f824e9"

  override fun name(): String = "NgpRegisterPushConsent"

  override fun document(): String =
      OPERATION_DOCUMENT

  override fun serializeVariables(writer: g_2, customScalarAdapters: u_2) {
    setImp.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): x0.a_2<AuthFailureError> = b_2.d(RegisterPushConsentResponseAdapter.RegisterPushConsentAdapter)

  fun rootField(): l_2 = l_2.a_2("data", com.netflix.nfgsdk.internal.graphql.data.d.getSession.NoConnectionError.ParseError())
    .c(com.netflix.nfgsdk.internal.graphql.data.c.RegisterPushConsentMutation.selections()).b()

  data class AuthFailureError(
    val registerPushConsent: NetworkError,
  ) : i0_2.a_2 {
    fun JSONException() = registerPushConsent
  }

  /**
   * Both the list and each element may be null, so a caller reading success has to check both
   * levels first.
   */
  data class NetworkError(
    val infos: List<JSONException?>?,
  ) {
    fun NetworkError() = infos
  }

  data class JSONException(
    val success: Boolean?,
  ) {
    fun JSONException() = success
  }

  companion object {
    /**
     * osType is fixed to ANDROID in the text rather than sent as a variable, and appVersion is
     * sent twice, as appVersion and as uiVersion.
     */
    val OPERATION_DOCUMENT: String = "mutation NgpRegisterPushConsent(${'$'}pushDeviceToken: String!, ${'$'}appVersion: String!) { registerPushConsent(register: { pushDeviceInfo: { deviceToken: ${'$'}pushDeviceToken osType: ANDROID appVersion: ${'$'}appVersion uiVersion: ${'$'}appVersion }  } ) { infos { success } } }"
  }

  fun NetworkError() = pushDeviceToken
  fun JSONException() = appVersion
}
