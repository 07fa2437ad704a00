/*
 * Holds one h0_2 named "NGPVendPlayerAuthorizationCodeError", returned as the same instance on
 * every call.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public class TimeZone {
  public companion object NetworkError {
    private val authorizationCodeError: h0_2 = h0_2("NGPVendPlayerAuthorizationCodeError")

    public fun JSONException(): h0_2 = authorizationCodeError
  }
}
