/*
 * Builds an o0_2 named NGPProgress_DeleteSlotOutcome from the values of four other types, taken
 * once when the companion initialises, and NoConnectionError returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.o0_2

public class CommandValue {
  public companion object JSONException {
    public val type: o0_2 = o0_2(
      "NGPProgress_DeleteSlotOutcome",
      toJSONObject.descriptor,
      JsonSerializer.type,
      InputKind.type,
      MaturityLevel.type
    )
    public fun NoConnectionError(): o0_2 = type
  }
}
