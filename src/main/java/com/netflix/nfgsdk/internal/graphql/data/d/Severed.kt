/*
 * Holds one h0_2 named "NGPStat_StatValueNotFoundError", which ScreenResolution reads into its
 * outcome value.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public class Severed {
  public companion object NetworkError {
    private val statValueNotFound: h0_2 = h0_2("NGPStat_StatValueNotFoundError")

    public fun NoConnectionError(): h0_2 = statValueNotFound
  }
}
