/*
 * Keeps one h0_2 for "NGPAccessToken", which NetworkError returns each call.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class startSession {
  companion object AuthFailureError {
    val descriptor: h0_2 = h0_2("NGPAccessToken")
    fun NetworkError(): h0_2 = descriptor
  }
}
