/*
 * Keeps one h0_2 for "NGPProgress_DeleteSlotSuccess", which JSONException returns each call.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class toJSONObject {
  companion object AuthFailureError {
    val descriptor: h0_2 = h0_2("NGPProgress_DeleteSlotSuccess")
    fun JSONException(): h0_2 = descriptor
  }
}
