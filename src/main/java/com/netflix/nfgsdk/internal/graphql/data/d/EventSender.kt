/*
 * Keeps one h0_2 value named DirectDownload, and NetworkError returns that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public class EventSender {
  public companion object ParseError {
    public val type: h0_2 = h0_2("DirectDownload")
    public fun NetworkError(): h0_2 = type
  }
}
