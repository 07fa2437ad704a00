/*
 * Holds a single NGPLogoutFailure definition, created once and returned by AuthFailureError() on
 * every call.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class getSchemaVersion {
    companion object NetworkError {
        private val typeDefinition: h0_2 = h0_2(
                name = "NGPLogoutFailure")

        fun AuthFailureError(): h0_2 = typeDefinition
    }
}
