/*
 * Keeps one h0_2 value named NGPSignupRequired, and AuthFailureError returns that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public class Device {
  public companion object NoConnectionError {
    public val type: h0_2 = h0_2("NGPSignupRequired")
    public fun AuthFailureError(): h0_2 = type
  }
}
