/*
 * Converts the JSON under "ngpSdkConfig" to and from NgpSdkConfigQuery types, three levels deep.
 * AuthFailureErrorAdapter reads the required "ngpSdkConfig" object through ParseErrorAdapter,
 * which reads the optional "androidSdkConfig" object through NoConnectionErrorAdapter plus a
 * remote debug logger flag. Each toJson writes its keys in the order of NAMES, and the objects
 * keep no state beyond those lists.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.f_2
import b1.g_2

import x0.a_2
import x0.b_2
import x0.u_2

/**
 * Adapters for the NgpSdkConfigQuery types. Here the read logic sits directly in fromJson
 * instead of a separate read method. Every C result outside NAMES ends the field loop.
 */
class getLoggingSchema {

    object ParseErrorAdapter : a_2<com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.ParseError> {
        private val NAMES = listOf(
            "androidSdkConfig",
            "isRemoteDebugLoggerEnabled"
        )

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.ParseError {
            var _sgSdkConfig: com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.NoConnectionError? = null
            var _sgIsRemoteDebugLoggerEnabled: Boolean? = null
            while (true) {
                when (reader.C(NAMES)) {
                    // The order of keys in NAMES fixes the branch numbers: 0 is "androidSdkConfig"
                    // and 1 is "isRemoteDebugLoggerEnabled".
                    0 -> _sgSdkConfig = b_2.b(b_2.d(NoConnectionErrorAdapter)).fromJson(reader, customScalarAdapters)
                    1 -> _sgIsRemoteDebugLoggerEnabled = b_2.l.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both values may still be null here; a missing key is passed on as null rather than
            // rejected.
            return com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.ParseError(
                _sgSdkConfig,
                _sgIsRemoteDebugLoggerEnabled
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.ParseError) {
            // Both keys are written even when their values are null. In NetworkErrorAdapter, by
            // contrast, null parts are skipped.
            writer.I("androidSdkConfig")
            b_2.b(b_2.d(NoConnectionErrorAdapter)).toJson(writer, customScalarAdapters, value.JSONException())
            writer.I("isRemoteDebugLoggerEnabled")
            b_2.l.toJson(writer, customScalarAdapters, value.NetworkError())
        }
    }

    object AuthFailureErrorAdapter : a_2<com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.AuthFailureError> {
        private val NAMES = listOf("ngpSdkConfig")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.AuthFailureError {
            var _sgNgpSdkConfig: com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.ParseError? = null
            while (true) {
                when (reader.C(NAMES)) {
                    0 -> _sgNgpSdkConfig = b_2.d(ParseErrorAdapter).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // _sgNgpSdkConfig!! throws NullPointerException when "ngpSdkConfig" is missing; this
            // is the only key the adapters in this class require.
            return com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.AuthFailureError(
                _sgNgpSdkConfig!!
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.AuthFailureError) {
            writer.I("ngpSdkConfig")
            // JSONException() on the value returns the nested config that read stored.
            b_2.d(ParseErrorAdapter).toJson(writer, customScalarAdapters, value.JSONException())
        }
    }

    object NoConnectionErrorAdapter : a_2<com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.NoConnectionError> {
        private val NAMES = listOf(
            "isDeviceIdTokenDisabled",
            "isSharedLogoutDisabled",
            "isSsoDisabled",
            "ssoRevokedAppPackages"
        )

        /**
         * Each flag and the package list start as null and stay null when their key is absent; a
         * repeated key overwrites the earlier value.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: u_2): com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.NoConnectionError {
            var _sgIsDeviceIdTokenDisabled: Boolean? = null
            var _sgIsSharedLogoutDisabled: Boolean? = null
            var _sgIsSsoDisabled: Boolean? = null
            var _sgSsoRevokedAppPackages: List<String?>? = null
            while (true) {
                // Branches 0 to 3 follow the order of NAMES, so adding or reordering a name must
                // be matched here and in toJson.
                when (reader.C(NAMES)) {
                    0 -> _sgIsDeviceIdTokenDisabled = b_2.l.fromJson(reader, customScalarAdapters)
                    1 -> _sgIsSharedLogoutDisabled = b_2.l.fromJson(reader, customScalarAdapters)
                    2 -> _sgIsSsoDisabled = b_2.l.fromJson(reader, customScalarAdapters)
                    // With the type List<String?>?, both the list and each of its entries can be
                    // null in the result.
                    3 -> _sgSsoRevokedAppPackages = b_2.b(b_2.a(b_2.i)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.NoConnectionError(
                _sgIsDeviceIdTokenDisabled,
                _sgIsSharedLogoutDisabled,
                _sgIsSsoDisabled,
                _sgSsoRevokedAppPackages
            )
        }

        /**
         * All four keys are written in NAMES order on every call, null or not. AuthFailureError(),
         * ParseError(), JSONException() and NoConnectionError() supply the device ID token flag,
         * the shared logout flag, the SSO flag and the package list, in that order.
         */
        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.NoConnectionError) {
            writer.I("isDeviceIdTokenDisabled")
            b_2.l.toJson(writer, customScalarAdapters, value.AuthFailureError())
            writer.I("isSharedLogoutDisabled")
            b_2.l.toJson(writer, customScalarAdapters, value.ParseError())
            writer.I("isSsoDisabled")
            b_2.l.toJson(writer, customScalarAdapters, value.JSONException())
            writer.I("ssoRevokedAppPackages")
            b_2.b(b_2.a(b_2.i)).toJson(writer, customScalarAdapters, value.NoConnectionError())
        }
    }

}
