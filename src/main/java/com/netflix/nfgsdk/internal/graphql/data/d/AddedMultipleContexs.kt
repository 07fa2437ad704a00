/*
 * Keeps one h0_2 value named NGPVendPlayerAuthorizationCodeSuccess, and JSONException returns that
 * same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public class AddedMultipleContexs {
  public companion object ParseError {
    public val type: h0_2 = h0_2("NGPVendPlayerAuthorizationCodeSuccess")
    public fun JSONException(): h0_2 = type
  }
}
