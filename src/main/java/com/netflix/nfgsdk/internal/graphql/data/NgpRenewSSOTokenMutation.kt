/*
 * Builds a GraphQL mutation that sends one SSO token and reads back either a renewed token or a
 * reason the token was not renewed. The outer class holds the single variable and supplies the
 * query text, the name and a fixed id. It gets its reply adapter from getCurrentTimeInMs, and
 * NetflixAppPlatformImpl.AuthFailureError writes its variable. The reply nests as Data, then
 * RenewSSOToken, then OnSSOTokenRenewed or OnSSOTokenNotRenewed, chosen by the inline fragments on
 * __typename. The nested classes have no getter methods, so callers read their vals directly.
 */
package com.netflix.nfgsdk.internal.graphql.data

import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.b.`NetflixAppPlatform$NetflixAppPlatformImpl`
import com.netflix.nfgsdk.internal.graphql.data.b.getCurrentTimeInMs
import com.netflix.nfgsdk.internal.graphql.data.d.RemovedContext
import x0.b_2
import x0.e0_2
import x0.i0_2
import x0.l_2
import x0.u_2

/**
 * ssoToken is non-null because $ssoToken is declared String!.
 */
class NgpRenewSSOTokenMutation(
  val ssoToken: String
) : e0_2<NgpRenewSSOTokenMutation.Data> {
  /**
   * The reply is a union. An SSOTokenRenewed result carries a new ssoToken, and an
   * SSOTokenNotRenewed result carries only a reason.
   */
  override fun document(): String =
    "mutation NgpRenewSSOToken(${'$'}ssoToken: String!) { renewSSOToken(ssoToken: ${'$'}ssoToken) { __typename ... on SSOTokenRenewed { ssoToken } ... on SSOTokenNotRenewed { reason } } }"

  override fun name(): String = "NgpRenewSSOToken"

  override fun id(): String = "69646c0461edceb9e4f7976a14162120e12ec601daec7c37a1980b37f8c76b53"

  /**
   * The adapter must produce Data, the type argument given to e0_2.
   */
  override fun adapter(): x0.a_2<Data> = b_2.d(getCurrentTimeInMs.JSONException.JSONException, false)

  /**
   * Uses the same "data" type object from getSession as the other mutations. Its selections come
   * from shouldSample.
   */
  fun rootField(): l_2 = l_2.a_2("data", com.netflix.nfgsdk.internal.graphql.data.d.getSession.NoConnectionError.ParseError()).c(com.netflix.nfgsdk.internal.graphql.data.c.shouldSample.NoConnectionError()).b()

  /**
   * The whole operation is passed in, and ssoToken is its only variable.
   */
  override fun serializeVariables(writer: g_2, customScalarAdapters: u_2) {
    `NetflixAppPlatform$NetflixAppPlatformImpl`.AuthFailureError(writer, customScalarAdapters, this)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NgpRenewSSOTokenMutation) return false
    if (this.ssoToken != other.ssoToken) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is the token's own hash, which stays consistent with equals because equals compares
    // only ssoToken.
    return this.ssoToken.hashCode()
  }

  override fun toString(): String = "NgpRenewSSOTokenMutation(ssoToken=$ssoToken)"

  /**
   * renewSSOToken is nullable, so callers must handle a reply that has no result object.
   */
  class Data(
    val renewSSOToken: RenewSSOToken?
  ) : i0_2.a_2 {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (this.renewSSOToken != other.renewSSOToken) return false
      return true
    }

    override fun hashCode(): Int = this.renewSSOToken?.hashCode() ?: 0

    override fun toString(): String = "Data(renewSSOToken=$renewSSOToken)"
  }

  /**
   * Each nullable on… field matches one inline fragment. Normally only the one matching __typename
   * is non-null.
   */
  class RenewSSOToken(
    val __typename: String,
    val onSSOTokenRenewed: OnSSOTokenRenewed?,
    val onSSOTokenNotRenewed: OnSSOTokenNotRenewed?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RenewSSOToken) return false
      if (this.__typename != other.__typename) return false
      if (this.onSSOTokenRenewed != other.onSSOTokenRenewed) return false
      if (this.onSSOTokenNotRenewed != other.onSSOTokenNotRenewed) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onSSOTokenRenewed?.hashCode() ?: 0)
      // If both branches are null, only __typename counts. For example, typename "A" gives 65 * 31
      // * 31 = 62465.
      result = 31 * result + (onSSOTokenNotRenewed?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "RenewSSOToken(__typename=$__typename, onSSOTokenRenewed=$onSSOTokenRenewed, onSSOTokenNotRenewed=$onSSOTokenNotRenewed)"
  }

  /**
   * The renewed token is non-null, unlike the optional reason in the other branch.
   */
  class OnSSOTokenRenewed(
    val ssoToken: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnSSOTokenRenewed) return false
      if (this.ssoToken != other.ssoToken) return false
      return true
    }

    override fun hashCode(): Int = this.ssoToken.hashCode()

    override fun toString(): String = "OnSSOTokenRenewed(ssoToken=$ssoToken)"
  }

  class OnSSOTokenNotRenewed(
    val reason: RemovedContext?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnSSOTokenNotRenewed) return false
      if (this.reason != other.reason) return false
      return true
    }

    /**
     * A null reason of type RemovedContext hashes to 0.
     */
    override fun hashCode(): Int = this.reason?.hashCode() ?: 0

    override fun toString(): String = "OnSSOTokenNotRenewed(reason=$reason)"
  }

  companion object
}
