/*
 * Keeps one o0_2 named NGPProgress_FetchSlotOutcome, built on first use from the results of three
 * nested accessors in LoggingSchema, JsonSerializer and MaturityLevel.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.o0_2

public object addStringToJson {
    private val value = o0_2("NGPProgress_FetchSlotOutcome",
                                LoggingSchema.AuthFailureError.AuthFailureError(),
                                JsonSerializer.NoConnectionError.NetworkError(),
                                MaturityLevel.NetworkError.NoConnectionError())

    public fun progressOutcome():
            o0_2 = value

    public object NetworkError {
        /**
         * Returns the same instance as progressOutcome(), so callers on either path share one
         * object.
         */
        public fun JSONException():
                o0_2 = addStringToJson.progressOutcome()
    }
}
