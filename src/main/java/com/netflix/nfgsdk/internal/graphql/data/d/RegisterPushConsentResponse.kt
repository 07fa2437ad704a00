/*
 * Keeps one h0_2 for "RegisterPushConsentResponse", which AuthFailureError returns each call.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class toJsonArray {
  companion object NoConnectionError {
    val descriptor: h0_2 = h0_2("RegisterPushConsentResponse")
    fun AuthFailureError(): h0_2 = descriptor
  }
}
