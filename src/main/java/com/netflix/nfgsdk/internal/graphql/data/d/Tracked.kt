/*
 * Holds one h0_2 named "NGPProgress_Snapshot", returned by its companion getter.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public class Tracked {
  public companion object ParseError {
    private val snapshot: h0_2 = h0_2("NGPProgress_Snapshot")

    public fun AuthFailureError(): h0_2 = snapshot
  }
}
