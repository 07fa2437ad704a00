/*
 * Keeps one h0_2 value named AcquisitionRecaptchaConfiguration, and NoConnectionError returns that
 * same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public class AuthFailureError {
  public companion object JSONException {
    public val type: h0_2 = h0_2("AcquisitionRecaptchaConfiguration")
    public fun NoConnectionError(): h0_2 = type
  }
}
