/*
 * Holds one h0_2 named "UPIHandleUnavailableError", with an implements list of two values fetched
 * from other companions when this one loads.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public class Presented {
  public companion object NetworkError {
    private val upiHandleUnavailableError: h0_2 = h0_2("UPIHandleUnavailableError", implements = listOf(
        VolleyError.NoConnectionError.NetworkError(),
        DiscreteEventTracked.NetworkError.ParseError()
    ))

    public fun AuthFailureError(): h0_2 = upiHandleUnavailableError
  }
}
