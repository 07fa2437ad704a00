/*
 * Keeps one h0_2 named NGPProfileSwitchSuccess, created on first use; the top-level and Accessor
 * versions of profileSwitch() return the same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public object addContextType {
    private val value = h0_2(name = "NGPProfileSwitchSuccess")

    public fun profileSwitch():
            h0_2 = value

    public object Accessor {
        public fun profileSwitch():
                h0_2 = addContextType.profileSwitch()
    }
}
