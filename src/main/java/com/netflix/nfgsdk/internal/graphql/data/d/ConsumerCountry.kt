/*
 * Keeps one h0_2 for "ConsumerCountry" whose implements list holds GameSdkVersion's descriptor,
 * and NoConnectionError returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class values {
  companion object NoConnectionError {
    val descriptor: h0_2 = h0_2("ConsumerCountry",
        implements = listOf(GameSdkVersion.ParseError.AuthFailureError()))
    fun NoConnectionError(): h0_2 = descriptor
  }
}
