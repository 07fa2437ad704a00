/*
 * Builds one o0_2 named "NGPAchievement_UnlockOutcome" from the accessors on flush, alertSender
 * and dumpEvent, and NetworkError returns that same instance every call.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.o0_2

class setEventSender {
  companion object AuthFailureError {
    val descriptor: o0_2 = o0_2("NGPAchievement_UnlockOutcome",
        flush.NoConnectionError.NetworkError(), alertSender.NetworkError.NoConnectionError(),
        dumpEvent.NoConnectionError.AuthFailureError())
    fun NetworkError(): o0_2 = descriptor
  }
}
