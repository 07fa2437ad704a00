/*
 * Keeps one v_2 pairing "ID" with "kotlin.String", returned by NoConnectionError.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.v_2

class reinitForVppa {
  companion object NetworkError {
    val descriptor: v_2 = v_2("ID", "kotlin.String")
    fun NoConnectionError(): v_2 = descriptor
  }
}
