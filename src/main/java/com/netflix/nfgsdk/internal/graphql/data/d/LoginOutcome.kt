package com.netflix.nfgsdk.internal.graphql.data.d

import x0.o0_2

class LoginOutcome {
  companion object {
    /**
     * Lists the LoginSuccess and LoginFailure descriptors first, then
     * Device.NoConnectionError.AuthFailureError().
     */
    val descriptor: o0_2 = o0_2("LoginOutcome", LoginSuccess.descriptor,
        LoginFailure.descriptor, Device.NoConnectionError.AuthFailureError())
  }
}
