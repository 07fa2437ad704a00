/*
 * Holds one h0_2 named "NGPPublicUser" whose implements list has the single value from
 * GameSdkVersion's companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public class ProfileSettings {
  public companion object AuthFailureError {
    private val publicUser: h0_2 = h0_2("NGPPublicUser", implements = listOf(
        GameSdkVersion.ParseError.AuthFailureError()
    ))

    public fun NetworkError(): h0_2 = publicUser
  }
}
