/*
 * Holds one h0_2 named "NGPStat_ArchivedStatDefinitionError", created when the companion first
 * loads and returned unchanged on each call.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public class TestAllocations {
  public companion object NoConnectionError {
    private val archivedStatDefinitionError: h0_2 = h0_2("NGPStat_ArchivedStatDefinitionError")

    public fun NoConnectionError(): h0_2 = archivedStatDefinitionError
  }
}
