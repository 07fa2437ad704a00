/*
 * Keeps one h0_2 value named NGPSSOLoginFailure, and AuthFailureError returns that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public class DeepLinkInput {
  public companion object NetworkError {
    public val type: h0_2 = h0_2("NGPSSOLoginFailure")
    public fun AuthFailureError(): h0_2 = type
  }
}
