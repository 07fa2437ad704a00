/*
 * Holds the NGPProfile definition; AuthFailureError() returns the instance built when the
 * companion loads.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class isDebug {
    companion object AuthFailureError {
        private val typeDefinition: h0_2 = h0_2(
                name = "NGPProfile")

        fun AuthFailureError(): h0_2 = typeDefinition
    }
}
