/*
 * Holds the definition named Mutation; ParseError() returns the same instance each time.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class getSession {
    companion object NoConnectionError {
        private val typeDefinition: h0_2 = h0_2(
                name = "Mutation")

        fun ParseError(): h0_2 = typeDefinition
    }
}
