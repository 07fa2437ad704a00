/*
 * Keeps one h0_2 value named UPIConfiguration, and JSONException returns it unchanged.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public class AppHeartbeat {
  public companion object NetworkError {
    public val type: h0_2 = h0_2("UPIConfiguration")
    public fun JSONException(): h0_2 = type
  }
}
