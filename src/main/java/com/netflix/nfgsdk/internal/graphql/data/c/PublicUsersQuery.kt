/*
 * Describes the ngpPublicUsers query, which takes a userIds variable and returns results that
 * resolve to one of three types chosen by __typename. NGPPublicUser yields publicIdentity, with a
 * handle and its fullHandle. NGPPublicUserNotFoundError and NGPPublicUserLookupError both yield
 * userId and a localizedDescription holding a value. Leaf lists are declared before the lists that
 * nest them, since object properties initialize in order.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.netflix.nfgsdk.internal.graphql.data.d.CLContext
import com.netflix.nfgsdk.internal.graphql.data.d.DebugEvent
import com.netflix.nfgsdk.internal.graphql.data.d.addItself

import x0.k_2
import x0.l_2
import x0.m_2
import x0.n_2
import x0.r_2
import x0.t_2

public object PublicUsersQuery {
  private val fullHandleFields: List<r_2> = listOf(
    l_2.a_2("fullHandle", com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError()).b(),
  )

  /**
   * handle is an object field, so fullHandle is requested inside it rather than beside __typename.
   */
  private val handleFields: List<r_2> = listOf(
    l_2.a_2("__typename", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError())).b(),
    l_2.a_2("handle", DebugEvent.NoConnectionError.NetworkError()).c(fullHandleFields).b(),
  )

  private val publicUserFields: List<r_2> = listOf(
    l_2.a_2("", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.reinitForVppa.NetworkError.NoConnectionError())).b(),
    l_2.a_2("publicIdentity", addItself.NetworkError.AuthFailureError()).c(handleFields).b(),
  )

  private val valueFields: List<r_2> = listOf(
    l_2.a_2("value", com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError()).b(),
  )

  /**
   * The not-found and lookup error branches ask for identical fields but keep separate lists, with
   * this one using valueFields and the lookup branch using lookupValueFields, so a change to one
   * branch does not reach the other.
   */
  private val notFoundErrorFields: List<r_2> = listOf(
    l_2.a_2("__typename", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError())).b(),
    l_2.a_2("userId", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.reinitForVppa.NetworkError.NoConnectionError())).b(),
    l_2.a_2("localizedDescription", com.netflix.nfgsdk.internal.graphql.data.d.init.AuthFailureError.AuthFailureError()).c(valueFields).b(),
  )

  private val lookupValueFields: List<r_2> = listOf(
    l_2.a_2("value", com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError()).b(),
  )

  private val lookupErrorFields: List<r_2> = listOf(
    l_2.a_2("__typename", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError())).b(),
    l_2.a_2("userId", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.reinitForVppa.NetworkError.NoConnectionError())).b(),
    l_2.a_2("localizedDescription", com.netflix.nfgsdk.internal.graphql.data.d.init.AuthFailureError.AuthFailureError()).c(lookupValueFields).b(),
  )

  private val unionFields: List<r_2> = listOf(
    l_2.a_2("__typename", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError())).b(),
    m_2.a_2("NGPPublicUser", listOf("NGPPublicUser")).b(publicUserFields).a(),
    m_2.a_2("NGPPublicUserNotFoundError", listOf("NGPPublicUserNotFoundError")).b(notFoundErrorFields).a(),
    m_2.a_2("NGPPublicUserLookupError", listOf("NGPPublicUserLookupError")).b(lookupErrorFields).a(),
  )

  /**
   * userIds is the only argument, and its value is the variable of the same name; unionFields
   * supplies the selection under the root field.
   */
  private val rootFields: List<r_2> = listOf(
    l_2.a_2("ngpPublicUsers", n_2.a(n_2.b(CLContext.NoConnectionError.NoConnectionError()))).a(listOf(
      k_2(
          "userIds", t_2("userIds")
        )
      ))
      .c(unionFields).b(),
  )

  public fun selections(): List<r_2> = rootFields
}
