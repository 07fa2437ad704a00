/*
 * Holds one h0_2 named "UPISetHandleSuccess", which PushNotificationDismissed reads into its
 * outcome value.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public class PushNotificationPresented {
  public companion object ParseError {
    private val upiSetHandleSuccess: h0_2 = h0_2("UPISetHandleSuccess")

    public fun AuthFailureError(): h0_2 = upiSetHandleSuccess
  }
}
