/*
 * Keeps one h0_2 named NGPPublicUserNotFoundError that lists VolleyError.type as implemented,
 * JSONException returns it, and CLContext reads it.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public class DeepLinkSharedContext {
  public companion object ParseError {
    public val type: h0_2 = h0_2(
      "NGPPublicUserNotFoundError",
      implements = listOf(VolleyError.type)
    )
    public fun JSONException(): h0_2 = type
  }
}
