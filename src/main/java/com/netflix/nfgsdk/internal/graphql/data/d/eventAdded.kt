/*
 * Keeps one v_2 named Boolean and tied to the class name kotlin.Boolean; booleanType() and the
 * nested NoConnectionError() return that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.v_2

public object eventAdded {
    private val value = v_2(name = "Boolean",
                                className = "kotlin.Boolean")

    public fun booleanType():
            v_2 = value

    public object ParseError {
        public fun NoConnectionError():
                v_2 = eventAdded.booleanType()
    }
}
