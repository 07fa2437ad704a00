package com.netflix.nfgsdk.internal.graphql.data.d

import x0.k0_2

/**
 * Each field defaults to k0_2.a_2 when left out, and the generated equals and hashCode compare all
 * four.
 */
public data class ReverseDelta(
  private val appVersion: k0_2<String> = k0_2.a_2,
  private val appVersionState: k0_2<com.netflix.nfgsdk.internal.graphql.data.d.ServerError> = k0_2.a_2,
  private val osVersion: k0_2<String> = k0_2.a_2,
  private val sdkVersion: k0_2<String> = k0_2.a_2,
) {
  /**
   * Accessor names do not follow field order: this one returns osVersion, not appVersion.
   */
  public fun AuthFailureError(): k0_2<String> = osVersion

  public fun NetworkError(): k0_2<String> = appVersion

  public fun NoConnectionError(): k0_2<String> = sdkVersion

  public fun ParseError(): k0_2<com.netflix.nfgsdk.internal.graphql.data.d.ServerError> = appVersionState

  /**
   * The printed label is SyntheticAllocationPayload, not ReverseDelta, so logs show that name.
   */
  public override fun toString(): String = "SyntheticAllocationPayload(appVersion=$appVersion, appVersionState=$appVersionState, osVersion=$osVersion, sdkVersion=$sdkVersion)"
}
