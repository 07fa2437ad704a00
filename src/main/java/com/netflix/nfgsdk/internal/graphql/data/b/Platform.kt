/*
 * Holds adapters for two response payloads and for two write-only shapes. NetworkError,
 * AuthFailureError and ParseError nest: revokePushConsent is read by AuthFailureError, whose infos
 * elements are read by ParseError, and each element carries an optional success flag.
 * ErrorReporter only writes avatarDimension and throws if asked to read. LocalLogger repeats the
 * nesting for ngpStat_submitStatValues, whose entries combine __typename with a fragment read from
 * the same reader. In each fromJson loop, a reader.C value that matches no branch ends the loop,
 * and a repeated key overwrites the earlier value.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.f_2
import b1.g_2
import x0.a_2
import x0.b_2
import x0.u_2

class Platform {
    object NetworkError : a_2<com.netflix.nfgsdk.internal.graphql.data.removeIfExclusiveContext.ParseError> {
        private val responseNames = listOf("revokePushConsent")
        override fun fromJson(reader: f_2, customScalarAdapters: u_2): com.netflix.nfgsdk.internal.graphql.data.removeIfExclusiveContext.ParseError {
            var revokePushConsent: com.netflix.nfgsdk.internal.graphql.data.removeIfExclusiveContext.NoConnectionError? = null
            while (true) {
                when (reader.C(responseNames)) {
                    // AuthFailureError here resolves to Platform.AuthFailureError, the adapter for
                    // the object that holds infos.
                    0 -> revokePushConsent = b_2.d(AuthFailureError, false).fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // revokePushConsent is required: without it the !! throws NullPointerException before
            // any result is built.
            return com.netflix.nfgsdk.internal.graphql.data.removeIfExclusiveContext.ParseError(
                revokePushConsent!!
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: com.netflix.nfgsdk.internal.graphql.data.removeIfExclusiveContext.ParseError) {
            writer.I("revokePushConsent")
            // Writing uses the same composed adapter as reading, so the two directions stay
            // symmetric.
            b_2.d(AuthFailureError, false)
                .toJson(writer, customScalarAdapters, value.ParseError())
        }
    }

    object ParseError : a_2<com.netflix.nfgsdk.internal.graphql.data.removeIfExclusiveContext.AuthFailureError> {
        private val responseNames = listOf("success")
        override fun fromJson(reader: f_2, customScalarAdapters: u_2): com.netflix.nfgsdk.internal.graphql.data.removeIfExclusiveContext.AuthFailureError {
            var success: Boolean? = null
            while (true) {
                when (reader.C(responseNames)) {
                    0 -> success = b_2.l.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // success stays null when the key is absent, and that null reaches the result
            // unchanged, unlike the required fields elsewhere in this file.
            return com.netflix.nfgsdk.internal.graphql.data.removeIfExclusiveContext.AuthFailureError(
                success
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: com.netflix.nfgsdk.internal.graphql.data.removeIfExclusiveContext.AuthFailureError) {
            writer.I("success")
            b_2.l.toJson(writer, customScalarAdapters, value.AuthFailureError())
        }
    }

    object AuthFailureError : a_2<com.netflix.nfgsdk.internal.graphql.data.removeIfExclusiveContext.NoConnectionError> {
        private val responseNames = listOf("infos")
        override fun fromJson(reader: f_2, customScalarAdapters: u_2): com.netflix.nfgsdk.internal.graphql.data.removeIfExclusiveContext.NoConnectionError {
            // The declared type allows both a null list and null elements, and fromJson passes on
            // whatever the composed adapter returns.
            var infos: List<com.netflix.nfgsdk.internal.graphql.data.removeIfExclusiveContext.AuthFailureError?>? = null
            while (true) {
                when (reader.C(responseNames)) {
                    // ParseError here is Platform.ParseError, applied to each element of infos.
                    0 -> infos = b_2.b(b_2.a(b_2.b(b_2.d(ParseError, false))))
                        .fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // An absent infos key leaves null here, and the result is still built.
            return com.netflix.nfgsdk.internal.graphql.data.removeIfExclusiveContext.NoConnectionError(
                infos
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: com.netflix.nfgsdk.internal.graphql.data.removeIfExclusiveContext.NoConnectionError) {
            writer.I("infos")
            b_2.b(b_2.a(b_2.b(b_2.d(ParseError, false))))
                .toJson(writer, customScalarAdapters, value.AuthFailureError())
        }
    }

    /**
     * Write-only adapter: a startSession value can be serialized but never parsed.
     */
    object ErrorReporter : a_2<com.netflix.nfgsdk.internal.graphql.data.startSession> {
        override fun fromJson(reader: f_2, customScalarAdapters: u_2): com.netflix.nfgsdk.internal.graphql.data.startSession {
            // Any attempt to read this type throws IllegalStateException, so it must never sit
            // where a response is decoded.
            throw IllegalStateException("Input type used in output position")
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: com.netflix.nfgsdk.internal.graphql.data.startSession) {
            writer.I("avatarDimension")
            // The field value comes from value.JSONException() and goes to
            // EventSender.AuthFailureError on the same writer.
            com.netflix.nfgsdk.internal.graphql.data.d.a.EventSender.AuthFailureError(writer, customScalarAdapters, value.JSONException())
        }
    }

    /**
     * Kotlin resolves names inside this class to LocalLogger's own nested members first, so
     * ParseError below means LocalLogger.ParseError, not Platform.ParseError.
     */
    class LocalLogger {
        object AuthFailureError : a_2<com.netflix.nfgsdk.internal.graphql.data.handleExclusiveSession.NetworkError> {
            private val responseNames = listOf("ngpStat_submitStatValues")
            override fun fromJson(reader: f_2, customScalarAdapters: u_2): com.netflix.nfgsdk.internal.graphql.data.handleExclusiveSession.NetworkError {
                var ngpStat_submitStatValues: List<com.netflix.nfgsdk.internal.graphql.data.handleExclusiveSession.NoConnectionError>? = null
                while (true) {
                    when (reader.C(responseNames)) {
                        // Each element of ngpStat_submitStatValues goes through
                        // LocalLogger.ParseError.
                        0 -> ngpStat_submitStatValues = b_2.a(b_2.c(ParseError, true)).fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                // The list is required; if the key never matched, !! throws NullPointerException.
                return com.netflix.nfgsdk.internal.graphql.data.handleExclusiveSession.NetworkError(
                    ngpStat_submitStatValues!!
                )
            }

            override fun toJson(writer: g_2, customScalarAdapters: u_2, value: com.netflix.nfgsdk.internal.graphql.data.handleExclusiveSession.NetworkError) {
                writer.I("ngpStat_submitStatValues")
                b_2.a(b_2.c(ParseError, true)).toJson(writer, customScalarAdapters, value.AuthFailureError())
            }
        }

        object ParseError : a_2<com.netflix.nfgsdk.internal.graphql.data.handleExclusiveSession.NoConnectionError> {
            private val responseNames = listOf("__typename")
            override fun fromJson(reader: f_2, customScalarAdapters: u_2): com.netflix.nfgsdk.internal.graphql.data.handleExclusiveSession.NoConnectionError {
                var __typename: String? = null
                while (true) {
                    when (reader.C(responseNames)) {
                        0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // Entries without __typename fail here with IllegalStateException before the
                // fragment is read.
                val _typename = checkNotNull(__typename) { "__typename was not found" }
                // reader.E() is called after the typename loop and before the fragment adapter
                // takes over the same reader; keep this order.
                reader.E()
                val fragmentJson = com.netflix.nfgsdk.internal.graphql.data.fragment.handleExclusiveSession.JSONException.NetworkError(reader, customScalarAdapters)

                return com.netflix.nfgsdk.internal.graphql.data.handleExclusiveSession.NoConnectionError(_typename, fragmentJson)
            }

            override fun toJson(writer: g_2, customScalarAdapters: u_2, value: com.netflix.nfgsdk.internal.graphql.data.handleExclusiveSession.NoConnectionError) {
                writer.I("__typename")
                b_2.a.toJson(writer, customScalarAdapters, value.JSONException())
                // Writing mirrors reading: __typename first, then the fragment fields from
                // value.NetworkError() on the same writer.
                com.netflix.nfgsdk.internal.graphql.data.fragment.handleExclusiveSession.JSONException.JSONException(writer, customScalarAdapters, value.NetworkError())
            }
        }
    }
}
