/*
 * Builds an o0_2 named NGPSSOLoginOutcome from NetworkConnection.type and DeepLinkInput.type, and
 * ParseError returns that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.o0_2

public class DeviceLocale {
  public companion object NetworkError {
    public val type: o0_2 = o0_2(
      "NGPSSOLoginOutcome",
      NetworkConnection.type,
      DeepLinkInput.type
    )
    public fun ParseError(): o0_2 = type
  }
}
