/*
 * Defines the UPIHandleUnavailable descriptor, whose interface list holds the value of
 * VolleyError.NoConnectionError.NetworkError(), read when this companion first initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class  LocalNotificationScheduled {
    companion object NoConnectionError {
        val type: h0_2 = h0_2(
            `name` = "UPIHandleUnavailable",
            interfaces = listOf(VolleyError.NoConnectionError.NetworkError())
        )
        fun NoConnectionError(): h0_2 = type
    }
}
