/*
 * Holds one h0_2 named "UPIHandleModerationError", built with the same two implements entries, in
 * the same order, as the one in Presented.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public class PushNotificationAcknowledged {
  public companion object ParseError {
    private val upiHandleModerationError: h0_2 = h0_2("UPIHandleModerationError", implements = listOf(
        VolleyError.NoConnectionError.NetworkError(),
        DiscreteEventTracked.NetworkError.ParseError()
    ))

    public fun NetworkError(): h0_2 = upiHandleModerationError
  }
}
