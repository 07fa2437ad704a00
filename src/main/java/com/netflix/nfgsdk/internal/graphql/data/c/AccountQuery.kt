/*
 * Builds a fixed selection for the top-level account field, which nests a list asking for
 * __typename and attaching the Account fragment object from the fragment package; selections()
 * returns that prebuilt list.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import x0.l_2
import x0.m_2
import x0.n_2
import x0.r_2

/**
 * Query to fetch Account
 */
public object AccountQuery {
  private val accountTypeFields: List<r_2> = listOf(
    l_2.a_2("__typename", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError())).b(),
    m_2.a_2("Account", listOf("Account")).b(com.netflix.nfgsdk.internal.graphql.data.fragment.d.NetworkError.NetworkError()).a(),
  )

  private val accountFields: List<r_2> = listOf(
    l_2.a_2("account", com.netflix.nfgsdk.internal.graphql.data.d.NoConnectionError.AuthFailureError.ParseError()).c(accountTypeFields).b(),
  )

  public fun selections(): List<r_2> = accountFields
}
