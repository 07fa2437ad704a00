package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class FeatureConfigurationUnavailable {
  companion object {
    /**
     * The name has no NGP prefix, so it equals the class name.
     */
    val descriptor: h0_2 = h0_2("FeatureConfigurationUnavailable")
  }
}
