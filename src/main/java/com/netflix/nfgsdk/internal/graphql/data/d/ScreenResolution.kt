/*
 * Holds one o0_2 named "NGPStat_StatValueOutcome", built from the values of SeveredForVppa's,
 * WiredConnection's and Severed's companions.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.o0_2

public class ScreenResolution {
  public companion object NetworkError {
    private val statValueOutcome: o0_2 = o0_2("NGPStat_StatValueOutcome", SeveredForVppa.JSONException.NetworkError(),
        WiredConnection.AuthFailureError.NoConnectionError(), Severed.NetworkError.NoConnectionError())

    public fun AuthFailureError(): o0_2 = statValueOutcome
  }
}
