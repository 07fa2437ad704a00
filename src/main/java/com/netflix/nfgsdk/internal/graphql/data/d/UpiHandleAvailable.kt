/*
 * Holds the UPIHandleAvailable definition; AuthFailureError() returns the instance built when the
 * companion loads.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class getEventMostDerivedType {
    companion object JSONException {
        private val typeDefinition: h0_2 = h0_2(
                name = "UPIHandleAvailable")

        fun AuthFailureError(): h0_2 = typeDefinition
    }
}
