package com.netflix.nfgsdk.internal.graphql.data.d

import x0.k0_2

/**
 * Every field defaults to k0_2.a_2, so callers may pass any subset of them.
 */
data class  NetworkError(
  val token: k0_2<String> = k0_2.a_2,
  val error: k0_2<String> = k0_2.a_2,
  val durationMs: k0_2<Int> = k0_2.a_2
) {
    // Reports the GraphQL type name instead of the class name.
    override fun toString(): String =
        "AcquisitionRecaptchaResult(token=$token, error=$error, durationMs=$durationMs)"
}
