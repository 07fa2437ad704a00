/*
 * Builds the UPIHandleConfigurationOutcome descriptor from its name and the values of two calls on
 * DiscreteEvent and send, with no accessor function.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.o0_2

class  LastAppCrashed {
    companion object {
        val type: o0_2 = o0_2(
            "UPIHandleConfigurationOutcome",
            DiscreteEvent.JSONException.JSONException(),
            send.NetworkError.JSONException()
        )
    }
}
