/*
 * Keeps one h0_2 for "LoginSuccess", which JSONException returns and LoginOutcome reads.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class shouldSample {
  companion object JSONException {
    val descriptor: h0_2 = h0_2("LoginSuccess")
    fun JSONException(): h0_2 = descriptor
  }
}
