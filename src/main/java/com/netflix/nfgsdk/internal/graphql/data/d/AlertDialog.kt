/*
 * Keeps one h0_2 for "AlertDialog", read through the descriptor property only.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class AlertDialog {
  companion object {
    val descriptor: h0_2 = h0_2("AlertDialog")
  }
}
