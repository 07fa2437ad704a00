/*
 * Holds a single h0_2 named "AcquisitionTextInputConfiguration", built once and returned by the
 * companion getter.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public class ParseError {
  public companion object ParseError_3 {
    private val type: h0_2 = h0_2("AcquisitionTextInputConfiguration")

    public fun AuthFailureError(): h0_2 = type
  }
}
