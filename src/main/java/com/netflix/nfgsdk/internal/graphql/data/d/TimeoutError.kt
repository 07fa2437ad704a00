/*
 * Holds one h0_2 named "FeatureUnavailable", created once and shared by every caller of the
 * getter.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public class TimeoutError {
  public companion object JSONException {
    private val featureUnavailable: h0_2 = h0_2("FeatureUnavailable")

    public fun NoConnectionError(): h0_2 = featureUnavailable
  }
}
