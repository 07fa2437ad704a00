/*
 * Holds a single NGPLimitsExceededError definition, created once and handed back by
 * NoConnectionError() on each call.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class logHandledException {
    companion object JSONException {
        private val typeDefinition: h0_2 = h0_2(
                name = "NGPLimitsExceededError")

        fun NoConnectionError(): h0_2 = typeDefinition
    }
}
