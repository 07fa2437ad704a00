/*
 * Carries four fields as k0_2 wrappers that all default to k0_2.a_2, so any subset can be passed,
 * and exposes each through a getter whose name differs from the field.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.k0_2

public data class ReverseDelta(
  private val appVersion: k0_2<String> = k0_2.a_2,
  private val appVersionState: k0_2<com.netflix.nfgsdk.internal.graphql.data.d.ServerError> = k0_2.a_2,
  private val osVersion: k0_2<String> = k0_2.a_2,
  private val sdkVersion: k0_2<String> = k0_2.a_2,
) {
  /**
   * Getter names do not match the fields: AuthFailureError returns osVersion and NetworkError
   * returns appVersion.
   */
  public val AuthFailureError: k0_2<String> get() = osVersion

  public val NetworkError: k0_2<String> get() = appVersion

  public val NoConnectionError: k0_2<String> get() = sdkVersion

  public val ParseError: k0_2<com.netflix.nfgsdk.internal.graphql.data.d.ServerError> get() = appVersionState

  /**
   * Replaces only the generated text; equals, hashCode and copy are still generated over all four
   * constructor fields.
   */
  public override fun toString(): String = "SyntheticAllocationPayload(appVersion=$appVersion, appVersionState=$appVersionState, osVersion=$osVersion, sdkVersion=$sdkVersion)"
}
