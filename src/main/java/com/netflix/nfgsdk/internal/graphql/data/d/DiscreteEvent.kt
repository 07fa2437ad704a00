/*
 * Keeps one h0_2 named UPIHandleConfiguration that lists GameSdkVersion.type as implemented, and
 * JSONException returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public class DiscreteEvent {
  public companion object JSONException {
    public val type: h0_2 = h0_2(
      "UPIHandleConfiguration",
      implements = listOf(GameSdkVersion.type)
    )
    public fun JSONException(): h0_2 = type
  }
}
