/*
 * Holds one h0_2 named "TestAllocation", created once and returned by its companion getter.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public class SimpleOperation {
  public companion object NetworkError {
    private val testAllocation: h0_2 = h0_2("TestAllocation")

    public fun NoConnectionError(): h0_2 = testAllocation
  }
}
