/*
 * Defines the Profile descriptor once in the companion, with the Node descriptor from
 * GameSdkVersion as its only interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class  GameAppVersion {
    companion object NoConnectionError {
        val type: h0_2 = h0_2(
            `name` = "Profile",
            interfaces = listOf(GameSdkVersion.type)
        )
        fun JSONException(): h0_2 = type
    }
}
