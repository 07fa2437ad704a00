/*
 * Builds UPIConfigurationOutcome from its name and two definitions taken from the AppHeartbeat and
 * TimeoutError companions; type() returns that single instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.o0_2

class UpiConfigurationOutcome {
    companion object {
        private val typeDefinition: o0_2 = o0_2(
                "UPIConfigurationOutcome",
          AppHeartbeat.NetworkError.JSONException(),
          TimeoutError.JSONException.NoConnectionError()
                )

        fun type(): o0_2 = typeDefinition
    }
}
