/*
 * Holds a single-field selection asking for createSSOToken, and selections() returns the same list
 * instance on every call.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import x0.l_2
import x0.n_2
import x0.r_2

public object CreateSsoToken {
  private val createSsoTokenFields: List<r_2> = listOf(
    l_2.a_2("createSSOToken", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError())).b(),
  )

  public fun selections(): List<r_2> = createSsoTokenFields
}
