/*
 * Fetches the SDK configuration by wrapping the Android config parameters in an NgpSdkConfigQuery,
 * running it through the GraphQL repository and unwrapping the response.
 */
package com.netflix.nfgsdk.internal.b

import com.netflix.nfgsdk.internal.graphql.data.d.NGPSdkConfigParams
import com.netflix.nfgsdk.internal.graphql.data.d.isDisabled
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery
import x0.k0_2

class ParseError(
        private val androidConfigParams: isDisabled,
        private val graphQLRepository: com.netflix.nfgsdk.internal.graphql.d.ParseError
) {
    suspend fun fetchSdkConfig(): NgpSdkConfigQuery.ParseError? {
        val input = NgpSdkConfigQuery(NGPSdkConfigParams(k0_2.a.a(androidConfigParams)))
        // The value from a() is cast to NgpSdkConfigQuery.AuthFailureError, so any other result
        // type throws ClassCastException.
        return graphQLRepository.NetworkError(input).a().let {
            (it as NgpSdkConfigQuery.AuthFailureError).JSONException()
        }
    }
}
