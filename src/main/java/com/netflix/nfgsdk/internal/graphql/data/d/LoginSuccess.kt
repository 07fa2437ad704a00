package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class LoginSuccess {
  companion object {
    /**
     * LoginOutcome.descriptor reads this as its first listed entry.
     */
    val descriptor: h0_2 = h0_2("LoginSuccess")
  }
}
