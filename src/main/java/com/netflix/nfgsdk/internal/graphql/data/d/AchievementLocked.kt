/*
 * Keeps one h0_2 for "NGPAchievement_Locked", which AuthFailureError returns every call.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class resetState {
  companion object ParseError {
    val descriptor: h0_2 = h0_2("NGPAchievement_Locked")
    fun AuthFailureError(): h0_2 = descriptor
  }
}
