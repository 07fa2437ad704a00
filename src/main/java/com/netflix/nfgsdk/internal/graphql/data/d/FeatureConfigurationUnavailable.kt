/*
 * Keeps one h0_2 for "FeatureConfigurationUnavailable", which JSONException returns each call.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class send {
  companion object NetworkError {
    val descriptor: h0_2 = h0_2("FeatureConfigurationUnavailable")
    fun JSONException(): h0_2 = descriptor
  }
}
