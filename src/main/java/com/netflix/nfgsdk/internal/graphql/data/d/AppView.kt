/*
 * Keeps one h0_2 value named NGPProfileSwitchFailure, which ContextType reads directly.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public class AppView {
  public companion object {
    public val type: h0_2 = h0_2("NGPProfileSwitchFailure")
  }
}
