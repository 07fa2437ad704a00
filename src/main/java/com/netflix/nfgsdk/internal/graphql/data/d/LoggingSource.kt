/*
 * Defines the NGPProgress_SnapshotChecksumError descriptor, whose interface list holds the value
 * of VolleyError.NoConnectionError.NetworkError(), read when this companion first initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class  LoggingSource {
    companion object ParseError {
        val type: h0_2 = h0_2(
            `name` = "NGPProgress_SnapshotChecksumError",
            interfaces = listOf(VolleyError.NoConnectionError.NetworkError())
        )
        fun ParseError(): h0_2 = type
    }
}
