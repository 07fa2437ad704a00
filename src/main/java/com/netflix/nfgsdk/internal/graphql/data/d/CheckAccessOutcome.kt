/*
 * Builds one o0_2 named "NGPCheckAccessOutcome" from accessors on logEvent and logPriorityEvent,
 * and AuthFailureError returns that instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.o0_2

class snapshot {
  companion object AuthFailureError {
    val descriptor: o0_2 = o0_2("NGPCheckAccessOutcome",
        logEvent.AuthFailureError.NoConnectionError(), logPriorityEvent.JSONException.JSONException())
    fun AuthFailureError(): o0_2 = descriptor
  }
}
