/*
 * Describes the ngpLogin mutation, which takes credentials and recaptchaResult variables and
 * branches on the result type. LoginSuccess returns the account with the Account fragment, while
 * LoginFailure returns a cause, a field nesting value, and __typename. One field name in the
 * failure branch is not a literal: decodeString produces it while the object initializes, so the
 * first access to LoginMutation runs that routine once.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import x0.k_2
import x0.l_2
import x0.m_2
import x0.n_2
import x0.r_2
import x0.t_2

public object LoginMutation {
  /**
   * This must stay declared above loginFailureFields, because properties initialize top-down and
   * decodeString reads stringKey while that list is being built; moving it lower would make it
   * read 0.
   */
  private val stringKey: Long = -4173553234890090157L

  private val accountTypeFields: List<r_2> = listOf(
    l_2.a_2("__typename", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError())).b(),
    m_2.a_2("Account", listOf("Account")).b(com.netflix.nfgsdk.internal.graphql.data.fragment.d.NetworkError.NetworkError()).a(),
  )

  private val accountFields: List<r_2> = listOf(
    l_2.a_2(
        "account",
        n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.NoConnectionError.AuthFailureError.ParseError())
      ).c(accountTypeFields)
      .b(),
  )

  private val valueFields: List<r_2> = listOf(
    l_2.a_2("value", com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError()).b(),
  )

  /**
   * The key passed to decodeString comes from the calling thread's priority: for priorities in
   * -20..19, (p + 20) shr 6 is 0, so the key is 1. Unlike the other lists, __typename comes last
   * here.
   */
  private val loginFailureFields: List<r_2> = listOf(
    l_2.a_2("cause", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.removeExclusiveContext.JSONException.ParseError())).b(),
    l_2.a_2(
        decodeString("", ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 1).intern(),
        com.netflix.nfgsdk.internal.graphql.data.d.init.AuthFailureError.AuthFailureError()
      ).c(valueFields)
      .b(),
    l_2.a_2("__typename", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError())).b(),
  )

  private val loginResultFields: List<r_2> = listOf(
    l_2.a_2("__typename", n_2.b(com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError())).b(),
    m_2.a_2("LoginSuccess", listOf("LoginSuccess")).b(accountFields).a(),
    m_2.a_2("LoginFailure", listOf("LoginFailure")).b(loginFailureFields).a(),
  )

  private val loginFields: List<r_2> = listOf(
    l_2.a_2(
        "ngpLogin",
        com.netflix.nfgsdk.internal.graphql.data.d.removeContext.NoConnectionError.NoConnectionError()
      ).a(listOf(
        k_2(
          "credentials", t_2("credentials")
        ),
        k_2(
          "recaptchaResult", t_2("recaptchaResult")
        )
      ))
      .c(loginResultFields).b(),
  )

  // Decodes an obfuscated string constant.
  private fun decodeString(encoded: String?, key: Int): String {
    val chars = encoded?.toCharArray()
    // The loop counter and a helper value live in shared static fields of com.a.a.valueOf, so the
    // lock on its ParseError object keeps concurrent calls from overwriting each other's counters.
    return synchronized(com.a.a.valueOf.ParseError) {
      val decoded = com.a.a.valueOf.ParseError(stringKey, chars, key)
      com.a.a.valueOf.NoConnectionError = 4
      // Starting at index 4, each char is XORed with one of the first four chars (index % 4, which
      // the loop never rewrites) and with (index - 4) times stringKey, cut to Int. The first four
      // chars are then dropped, so the array needs at least four, or the String constructor throws
      // on a negative count.
      while (com.a.a.valueOf.NoConnectionError < decoded.size) {
        com.a.a.valueOf.AuthFailureError = com.a.a.valueOf.NoConnectionError - 4
        val index = com.a.a.valueOf.NoConnectionError
        decoded[index] = ((decoded[index].code xor decoded[index % 4].code).toLong() xor
            (com.a.a.valueOf.AuthFailureError * stringKey)).toInt().toChar()
        com.a.a.valueOf.NoConnectionError++
      }
      String(decoded, 4, decoded.size - 4)
    }
  }

  public fun selections(): List<r_2> = loginFields
}
