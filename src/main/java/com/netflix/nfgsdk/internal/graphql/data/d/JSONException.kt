/*
 * Defines the AcquisitionLoginConfiguration descriptor with no interfaces, held once and returned
 * by the accessor.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class  JSONException {
    companion object NoConnectionError {
        val type: h0_2 = h0_2(
            `name` = "AcquisitionLoginConfiguration"
        )
        fun ParseError(): h0_2 = type
    }
}
