/*
 * Keeps one h0_2 for "LoginFailure", which AuthFailureError returns every call.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class start {
  companion object AuthFailureError {
    val descriptor: h0_2 = h0_2("LoginFailure")
    fun AuthFailureError(): h0_2 = descriptor
  }
}
