/*
 * Keeps one h0_2 named NGPProgress_SlotLimitExceededError that lists VolleyError.type as
 * implemented, NetworkError returns it, and Data reads it.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public class Exclusive {
  public companion object ParseError {
    public val type: h0_2 = h0_2(
      "NGPProgress_SlotLimitExceededError",
      implements = listOf(VolleyError.type)
    )
    public fun NetworkError(): h0_2 = type
  }
}
