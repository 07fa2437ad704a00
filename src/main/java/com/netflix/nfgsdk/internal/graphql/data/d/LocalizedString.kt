/*
 * Holds the LocalizedString definition, built with c0_2 rather than h0_2; AuthFailureError()
 * returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.c0_2

class init {
    companion object AuthFailureError {
        private val typeDefinition: c0_2 = c0_2(
                name = "LocalizedString")

        fun AuthFailureError(): c0_2 = typeDefinition
    }
}
