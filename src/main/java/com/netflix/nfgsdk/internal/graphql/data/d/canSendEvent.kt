/*
 * Keeps one h0_2 named Image; both image() functions, top-level and in Accessor, return that
 * instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public object canSendEvent {
    private val value = h0_2(name = "Image")

    public fun image():
            h0_2 = value

    public object Accessor {
        public fun image():
                h0_2 = canSendEvent.image()
    }
}
