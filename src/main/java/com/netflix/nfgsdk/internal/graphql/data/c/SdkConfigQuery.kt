/*
 * Builds the entry tree for an ngpSdkConfig query that takes a params argument. The query returns
 * the Android SDK config, holding three boolean flags and a list of revoked app packages, plus a
 * remote-debug-logger flag. The lists are assigned leaf-first in init, and NoConnectionError()
 * returns the root list.
 */
package com.netflix.nfgsdk.internal.graphql.data.c

import com.netflix.nfgsdk.internal.graphql.data.d.`$values`
import com.netflix.nfgsdk.internal.graphql.data.d.MobileConnection

import x0.k_2
import x0.l_2
import x0.n_2
import x0.r_2
import x0.t_2

object handleExclusiveSession {
    @JvmField
    val NetworkError: handleExclusiveSession = this

    private val deviceFlagFields: List<r_2>
    private val androidConfigFields: List<r_2>
    private val ngpSdkConfigFields: List<r_2>

    /**
     * Returns the same ngpSdkConfigFields instance on every call.
     */
    @JvmStatic
    fun NoConnectionError(): List<r_2> = ngpSdkConfigFields

    init {
        // The three boolean flags share one scalar type. ssoRevokedAppPackages wraps the string
        // type in n_2.a, unlike the other entries here.
        deviceFlagFields = listOf(
            l_2.a_2(
                "isDeviceIdTokenDisabled",
                com.netflix.nfgsdk.internal.graphql.data.d.eventAdded.ParseError.NoConnectionError()
            ).b(),
            l_2.a_2(
                "isSharedLogoutDisabled",
                com.netflix.nfgsdk.internal.graphql.data.d.eventAdded.ParseError.NoConnectionError()
            ).b(),
            l_2.a_2(
                "isSsoDisabled",
                com.netflix.nfgsdk.internal.graphql.data.d.eventAdded.ParseError.NoConnectionError()
            ).b(),
            l_2.a_2(
                "ssoRevokedAppPackages",
                n_2.a(com.netflix.nfgsdk.internal.graphql.data.d.Logger.AuthFailureError.NoConnectionError()),
            ).b(),
        )
        androidConfigFields = listOf(
            l_2.a_2(
                "androidSdkConfig",
                `$values`.ParseError.ParseError(),
            ).c(deviceFlagFields).b(),
            l_2.a_2(
                "isRemoteDebugLoggerEnabled",
                com.netflix.nfgsdk.internal.graphql.data.d.eventAdded.ParseError.NoConnectionError()
            ).b(),
        )
        // The single argument maps the name params to t_2("params"). androidConfigFields then
        // becomes the child list of ngpSdkConfig.
        ngpSdkConfigFields = listOf(
            l_2.a_2(
                "ngpSdkConfig",
                n_2.b(MobileConnection.JSONException.ParseError()),
            ).a(
                listOf(
                    k_2(
                        "params",
                        t_2("params"),
                    ),
                ),
            ).c(androidConfigFields).b(),
        )
    }
}
