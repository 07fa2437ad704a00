/*
 * Keeps one h0_2 for "NGPLocalizedString" whose implements list holds the descriptors from init
 * and GameSdkVersion, returned by NoConnectionError.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class resetSequence {
  companion object ParseError {
    val descriptor: h0_2 = h0_2("NGPLocalizedString",
        implements = listOf(init.AuthFailureError.AuthFailureError(),
        GameSdkVersion.ParseError.AuthFailureError()))
    fun NoConnectionError(): h0_2 = descriptor
  }
}
