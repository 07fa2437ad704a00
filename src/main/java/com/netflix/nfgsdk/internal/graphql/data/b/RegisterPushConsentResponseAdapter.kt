package com.netflix.nfgsdk.internal.graphql.data.b

import b1.f_2
import b1.g_2
import x0.a_2
import x0.b_2
import x0.u_2

public object RegisterPushConsentResponseAdapter {
  public object RegisterPushConsentAdapter : a_2<com.netflix.nfgsdk.internal.graphql.data.getSession.AuthFailureError> {
    private val RESPONSE_NAMES: List<String> = listOf("registerPushConsent")

    public override fun fromJson(reader: f_2, customScalarAdapters: u_2): com.netflix.nfgsdk.internal.graphql.data.getSession.AuthFailureError {
      var registerPushConsent: com.netflix.nfgsdk.internal.graphql.data.getSession.NetworkError? = null

      // Repeats while C returns 0, the index of registerPushConsent in RESPONSE_NAMES; any other
      // result ends the loop.
      loop@while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> registerPushConsent = b_2.d(InfosAdapter).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // If the loop never got 0, registerPushConsent is still null and !! throws
      // NullPointerException, so this field is required, unlike success and infos.
      return com.netflix.nfgsdk.internal.graphql.data.getSession.AuthFailureError(registerPushConsent!!)
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: com.netflix.nfgsdk.internal.graphql.data.getSession.AuthFailureError,
    ) {
      writer.I("registerPushConsent")
      b_2.d(InfosAdapter).toJson(writer, customScalarAdapters, value.JSONException())
    }
  }

  public object SuccessAdapter : a_2<com.netflix.nfgsdk.internal.graphql.data.getSession.JSONException> {
    private val RESPONSE_NAMES: List<String> = listOf("success")

    public override fun fromJson(reader: f_2, customScalarAdapters: u_2): com.netflix.nfgsdk.internal.graphql.data.getSession.JSONException {
      var success: Boolean? = null

      loop@while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> success = b_2.l.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // success stays null when the field never came back, and it is passed on as null.
      return com.netflix.nfgsdk.internal.graphql.data.getSession.JSONException(success)
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: com.netflix.nfgsdk.internal.graphql.data.getSession.JSONException,
    ) {
      writer.I("success")
      b_2.l.toJson(writer, customScalarAdapters, value.JSONException())
    }
  }

  public object InfosAdapter : a_2<com.netflix.nfgsdk.internal.graphql.data.getSession.NetworkError> {
    private val RESPONSE_NAMES: List<String> = listOf("infos")

    public override fun fromJson(reader: f_2, customScalarAdapters: u_2): com.netflix.nfgsdk.internal.graphql.data.getSession.NetworkError {
      var infos: List<com.netflix.nfgsdk.internal.graphql.data.getSession.JSONException?>? = null

      loop@while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          // Both the list and its elements are nullable (the type is List<JSONException?>?), and
          // each element is read by SuccessAdapter through the nested b_2 wrappers.
          0 -> infos = b_2.b(b_2.a(b_2.b(b_2.d(SuccessAdapter)))).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return com.netflix.nfgsdk.internal.graphql.data.getSession.NetworkError(infos)
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: u_2,
      `value`: com.netflix.nfgsdk.internal.graphql.data.getSession.NetworkError,
    ) {
      writer.I("infos")
      b_2.b(b_2.a(b_2.b(b_2.d(SuccessAdapter)))).toJson(writer, customScalarAdapters, value.NetworkError())
    }
  }
}
