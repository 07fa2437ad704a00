/*
 * Builds one o0_2 named "LoginOutcome" from the LoginSuccess and LoginFailure descriptors and the
 * one from Device.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.o0_2

class removeContext {
  companion object NoConnectionError {
    val descriptor: o0_2 = o0_2("LoginOutcome", shouldSample.descriptor,
        start.descriptor, Device.NoConnectionError.AuthFailureError())
    fun NoConnectionError(): o0_2 = descriptor
  }
}
