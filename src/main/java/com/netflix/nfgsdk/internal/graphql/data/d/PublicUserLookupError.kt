/*
 * Keeps one h0_2 for "NGPPublicUserLookupError" whose implements list holds VolleyError's
 * descriptor, returned by NoConnectionError.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class trackingInfo {
  companion object NoConnectionError {
    val descriptor: h0_2 = h0_2("NGPPublicUserLookupError",
        implements = listOf(VolleyError.NoConnectionError.NetworkError()))
    fun NoConnectionError(): h0_2 = descriptor
  }
}
