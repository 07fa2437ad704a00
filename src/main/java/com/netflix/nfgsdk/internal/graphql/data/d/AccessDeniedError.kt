/*
 * Holds one NGPAccessDeniedError definition, built once when the companion loads and returned by
 * JSONException() on each call.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class logPriorityEvent {
    companion object JSONException {
        private val typeDefinition: h0_2 = h0_2(
                name = "NGPAccessDeniedError")

        fun JSONException(): h0_2 = typeDefinition
    }
}
