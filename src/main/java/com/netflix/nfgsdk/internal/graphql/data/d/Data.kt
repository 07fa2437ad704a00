/*
 * Builds an o0_2 named NGPProgress_SaveSlotOutcome from seven other values, among them
 * Exclusive.type and ErrorDetails.type, taken once when the companion initialises, and
 * NetworkError returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.o0_2

public class Data {
  public companion object NoConnectionError {
    public val type: o0_2 = o0_2(
      "NGPProgress_SaveSlotOutcome",
      addJsonSerializerToJson.ParseError.AuthFailureError(),
      Exclusive.type,
      InputKind.type,
      JsonSerializer.type,
      LoggingSource.type,
      ErrorDetails.type,
      MaturityLevel.type
    )
    public fun NetworkError(): o0_2 = type
  }
}
