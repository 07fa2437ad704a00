/*
 * Builds an o0_2 named NGPProfileSwitchOutcome from AppView.type and two call results, read once
 * when the companion initialises, and JSONException returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.o0_2

public class ContextType {
  public companion object NetworkError {
    public val type: o0_2 = o0_2(
      "NGPProfileSwitchOutcome",
      AppView.type,
      isDebug.AuthFailureError(),
      addContextType.profileSwitch()
    )
    public fun JSONException(): o0_2 = type
  }
}
