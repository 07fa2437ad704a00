/*
 * Holds one c0_2 named ErrorOutcome. The type property, errorOutcome() and the nested
 * NetworkError() all give that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.c0_2

public object VolleyError {
    private val value = c0_2("ErrorOutcome")
    public val type: c0_2 = value

    public fun errorOutcome():
            c0_2 = value

    public object NoConnectionError {
        public fun NetworkError():
                c0_2 = VolleyError.errorOutcome()
    }
}
