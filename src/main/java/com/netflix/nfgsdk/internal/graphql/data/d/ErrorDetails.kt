/*
 * Keeps one h0_2 named NGPProgress_SizeLimitExceededError that lists VolleyError.type as
 * implemented, and Data reads it directly as type.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public class ErrorDetails {
  public companion object NoConnectionError {
    public val type: h0_2 = h0_2(
      "NGPProgress_SizeLimitExceededError",
      implements = listOf(VolleyError.type)
    )
    public fun ParseError(): h0_2 = type
  }
}
