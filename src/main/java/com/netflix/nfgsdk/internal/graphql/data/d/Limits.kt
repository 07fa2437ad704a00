/*
 * Keeps one h0_2 for "NGPLimits", which NoConnectionError returns every call.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class reInit {
  companion object AuthFailureError {
    val descriptor: h0_2 = h0_2("NGPLimits")
    fun NoConnectionError(): h0_2 = descriptor
  }
}
