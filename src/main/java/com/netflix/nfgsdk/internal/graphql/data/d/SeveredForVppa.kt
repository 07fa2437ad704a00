/*
 * Holds one h0_2 named "NGPStat_StatValueSuccess", also read by ScreenResolution's outcome value.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public class SeveredForVppa {
  public companion object JSONException {
    private val statValueSuccess: h0_2 = h0_2("NGPStat_StatValueSuccess")

    public fun NetworkError(): h0_2 = statValueSuccess
  }
}
