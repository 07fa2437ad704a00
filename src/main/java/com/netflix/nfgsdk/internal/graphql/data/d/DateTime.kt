/*
 * Keeps one v_2 pairing "DateTime" with "kotlin.Any", returned by NetworkError.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.v_2

class sendPriority {
  companion object ParseError {
    val descriptor: v_2 = v_2("DateTime", "kotlin.Any")
    fun NetworkError(): v_2 = descriptor
  }
}
