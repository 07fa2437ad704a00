/*
 * Holds the definition named Query; AuthFailureError() returns the instance built when the
 * companion loads.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class getNumberOfEvents {
    companion object NetworkError {
        private val typeDefinition: h0_2 = h0_2(
                name = "Query")

        fun AuthFailureError(): h0_2 = typeDefinition
    }
}
