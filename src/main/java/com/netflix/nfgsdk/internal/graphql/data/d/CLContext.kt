/*
 * Builds an o0_2 named NGPPublicUserOutcome from the values of three other types, read when this
 * companion initialises, and NoConnectionError returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.o0_2

public class CLContext {
  public companion object NoConnectionError {
    public val type: o0_2 = o0_2(
      "NGPPublicUserOutcome",
      ProfileSettings.NetworkError(),
      DeepLinkSharedContext.type,
      trackingInfo.descriptor
    )
    public fun NoConnectionError(): o0_2 = type
  }
}
