/*
 * Holds two separate values, each created once in a companion: a c0_2 named "AlertDialogAction" on
 * Request and an h0_2 named "CustomerSupportInfo" on the nested ResourceLocationType.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.c0_2
import x0.h0_2

public class Request {
  public companion object NetworkError {
    private val alertDialogAction: c0_2 = c0_2("AlertDialogAction")

    public fun JSONException(): c0_2 = alertDialogAction
  }

  public class ResourceLocationType {
    public companion object AuthFailureError {
      private val customerSupportInfo: h0_2 = h0_2("CustomerSupportInfo")

      public fun NetworkError(): h0_2 = customerSupportInfo
    }
  }
}
