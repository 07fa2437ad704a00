/*
 * Keeps one c0_2 value named UPIHandleError, and ParseError returns that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.c0_2

public class DiscreteEventTracked {
  public companion object NetworkError {
    public val type: c0_2 = c0_2("UPIHandleError")
    public fun ParseError(): c0_2 = type
  }
}
