/*
 * Keeps one h0_2 value named NGPAndroidSdkConfig, and ParseError returns that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public class `$values` {
  public companion object ParseError {
    public val type: h0_2 = h0_2("NGPAndroidSdkConfig")
    public fun ParseError(): h0_2 = type
  }
}
