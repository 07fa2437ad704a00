/*
 * Builds an o0_2 named UPIHandleAvailabilityOutcome from the values of three other types, read
 * when the companion initialises.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.o0_2

public class ExceptionOccurred {
  public companion object {
    public val type: o0_2 = o0_2(
      "UPIHandleAvailabilityOutcome",
      getEventMostDerivedType.AuthFailureError(),
      LocalNotificationScheduled.type,
      Presented.AuthFailureError()
    )
  }
}
