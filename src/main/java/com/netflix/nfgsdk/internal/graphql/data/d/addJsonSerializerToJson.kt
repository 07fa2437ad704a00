/*
 * Keeps one h0_2 named NGPProgress_SaveSlotSuccess, created on first use; slotSuccess() and the
 * nested AuthFailureError() both hand back that single instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public object addJsonSerializerToJson {
    private val value = h0_2(name = "NGPProgress_SaveSlotSuccess")

    public fun slotSuccess():
            h0_2 = value

    public object ParseError {
        public fun AuthFailureError():
                h0_2 = addJsonSerializerToJson.slotSuccess()
    }
}
