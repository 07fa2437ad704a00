package com.netflix.nfgsdk.internal.graphql.data.d

import x0.o0_2

public class DeviceLocale {
  public companion object {
    /**
     * Reading NetworkConnection and DeepLinkInput type values initializes those companions first.
     */
    public val type: o0_2 = o0_2(
      "NGPSSOLoginOutcome",
      NetworkConnection.type,
      DeepLinkInput.type
    )
  }
}
