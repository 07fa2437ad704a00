package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public class Values {
  public companion object {
    /**
     * Renaming this class leaves this string, and the type it names, unchanged.
     */
    public val type: h0_2 = h0_2("NGPAndroidSdkConfig")
  }
}
