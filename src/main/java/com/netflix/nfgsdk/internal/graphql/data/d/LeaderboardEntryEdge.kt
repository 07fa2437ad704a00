/*
 * Keeps one h0_2 for "NGPLeaderboard_EntryEdge", returned by AuthFailureError.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class setImp {
  companion object JSONException {
    val descriptor: h0_2 = h0_2("NGPLeaderboard_EntryEdge")
    fun AuthFailureError(): h0_2 = descriptor
  }
}
