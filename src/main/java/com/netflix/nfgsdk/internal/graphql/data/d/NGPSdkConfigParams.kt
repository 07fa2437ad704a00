/*
 * Input object with one optional value, androidParams, which defaults to k0_2.a_2.b. Equality,
 * hashing and the text form all rest on that single field.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.k0_2

public class NGPSdkConfigParams(
  public val androidParams: k0_2<isDisabled> = k0_2.a_2.b,
) {
  override fun equals(other: Any?): Boolean {
    if(this === other) {
      return true
    }
    // Equality rests on androidParams alone, matching hashCode below.
    if(!(other is NGPSdkConfigParams) || this.androidParams != other.androidParams) {
      return false
    }
    return true
  }

  override fun hashCode(): Int = androidParams.hashCode()

  override fun toString(): String = "NGPSdkConfigParams(androidParams=$androidParams)"
}
