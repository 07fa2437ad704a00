package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class AccessToken {
  companion object {
    /**
     * The descriptor name adds the NGP prefix to the class name AccessToken.
     */
    val descriptor: h0_2 = h0_2("NGPAccessToken")
  }
}
