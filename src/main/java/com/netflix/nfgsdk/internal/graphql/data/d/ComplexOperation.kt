/*
 * Keeps one h0_2 value named RevokePushConsentResponse, and ParseError returns that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public class ComplexOperation {
  public companion object AuthFailureError {
    public val type: h0_2 = h0_2("RevokePushConsentResponse")
    public fun ParseError(): h0_2 = type
  }
}
