/*
 * Converts a session-access GraphQL result between a reader (f_2) and a writer (g_2) and the
 * ExtLogger model types, with one adapter object per model type. AuthFailureError holds the
 * top-level ngpCheckAccess key and hands its value to NetworkError, which chooses between
 * ServerError and values by __typename. ServerError in turn uses ResourceLocationType for
 * renewedAccessToken and JSONException for limits, and JSONException chooses between valueOf and
 * Request by __typename. On reads, __typename has to be taken before either type-conditional part,
 * and reader.E() runs before each part. The writer paths emit keys in the same order as each
 * object's fieldNames, so reading and writing stay symmetric.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.f_2
import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.ExtLogger
import com.netflix.nfgsdk.internal.graphql.data.d.Platform.LocalLogger
import com.netflix.nfgsdk.internal.graphql.data.d.dumpExlusiveSessions
import x0.a_2
import x0.b_2
import x0.i_2
import x0.u_2

public class startSession {
    /**
     * Adapter for ExtLogger.JSONException, whose only key is ngpCheckAccess; fromJson and toJson
     * just forward to the named reader and writer helpers below.
     */
    public object AuthFailureError : a_2<ExtLogger.JSONException> {
        /**
         * The position in this list is the number reader.C's result is matched against, so index 0
         * means ngpCheckAccess; a new key needs both a list entry and a when branch with the same
         * index.
         */
        private val fieldNames =
            listOf("ngpCheckAccess")

        public fun NoConnectionError(
            writer: g_2,
            customScalarAdapters: u_2,
            value: ExtLogger.JSONException
        ) {
            // The write path wraps NetworkError with the same b_2.c(..., true) and b_2.b calls as
            // ParseError uses on read, so a value written here can be read back by the same chain.
            writer.I("ngpCheckAccess")
            b_2.b(b_2.c(NetworkError, true)).toJson(writer, customScalarAdapters,
                value.NetworkError())
        }

        public fun ParseError(
            reader: f_2,
            customScalarAdapters: u_2
        ): ExtLogger.JSONException {
            var ngpCheckAccess: ExtLogger.ResourceLocationType? = null

            // A result of 0 stores the value and any other result leaves the loop; if the key
            // comes twice the later value wins, and if it never comes ngpCheckAccess stays null.
            while (true) {
                when (reader.C(fieldNames)) {
                    0 -> ngpCheckAccess =
                        b_2.b(b_2.c(NetworkError, true)).fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }

            // No null check is made here, so a missing ngpCheckAccess gives a JSONException whose
            // field is null.
            return ExtLogger.JSONException(ngpCheckAccess)
        }

        override fun fromJson(
            reader: f_2,
            customScalarAdapters: u_2
        ): ExtLogger.JSONException = ParseError(reader, customScalarAdapters)

        override fun toJson(
            writer: g_2,
            customScalarAdapters: u_2,
            value: ExtLogger.JSONException
        ) {
            NoConnectionError(writer, customScalarAdapters, value)
        }
    }

    /**
     * Adapter for ExtLogger.ParseError: a __typename plus two optional parts, an NGPLimits part
     * read by valueOf and an NGPLimitsExceededError part read by Request.
     */
    public object JSONException : a_2<ExtLogger.ParseError> {
        private val fieldNames = listOf("__typename")

        public fun NetworkError(
            reader: f_2,
            customScalarAdapters: u_2
        ): ExtLogger.ParseError {
            var __typename: String? = null
            while (true) {
                when (reader.C(fieldNames)) {
                    0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both type conditions below need the type name, so a response object without
            // __typename fails here with an IllegalStateException carrying this message.
            check(__typename != null) { "__typename was not found" }

            // Each type-conditional part reads the object again from its start
            reader.E()
            // The NGPLimits part is read only when i_2.a returns true for that type name,
            // customScalarAdapters.f() and the __typename read above; otherwise ngpLimits stays
            // null.
            val ngpLimits: ExtLogger.ServerError? =
                if (i_2.a(i_2.c("NGPLimits"), customScalarAdapters.f(), __typename)) {
                    valueOf.NoConnectionError(reader, customScalarAdapters)
                } else {
                    null
                }

            reader.E()
            // This test does not depend on the first, so if i_2.a accepts neither name the result
            // is ParseError(__typename, null, null), and if it accepts both, both parts are
            // filled.
            val limitsExceeded: ExtLogger.values? =
                if (i_2.a(i_2.c("NGPLimitsExceededError"), customScalarAdapters.f(), __typename)) {
                    Request.ParseError(reader, customScalarAdapters)
                } else {
                    null
                }

            return ExtLogger.ParseError(__typename, ngpLimits, limitsExceeded)
        }

        public fun NoConnectionError(
            writer: g_2,
            customScalarAdapters: u_2,
            value: ExtLogger.ParseError
        ) {
            // __typename goes out first so that a reader of this output can run its check on it
            // before the type-conditional parts.
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.NetworkError())

            // The part fields are written straight into the current object with no key of their
            // own, just as they were read from it; a null part writes nothing.
            value.NoConnectionError()?.let {
                valueOf.NoConnectionError(writer, customScalarAdapters, it)
            }

            value.ParseError()?.let {
                Request.ParseError(writer, customScalarAdapters, it)
            }
        }

        override fun fromJson(
            reader: f_2,
            customScalarAdapters: u_2
        ): ExtLogger.ParseError = NetworkError(reader, customScalarAdapters)

        override fun toJson(
            writer: g_2,
            customScalarAdapters: u_2,
            value: ExtLogger.ParseError
        ) {
            NoConnectionError(writer, customScalarAdapters, value)
        }
    }

    /**
     * Adapter for ExtLogger.AuthFailureError, a single "value" key read and written through b_2.i.
     */
    public object ParseError : a_2<ExtLogger.AuthFailureError> {
        private val fieldNames = listOf("value")

        public fun NoConnectionError(
            writer: g_2,
            customScalarAdapters: u_2,
            value: ExtLogger.AuthFailureError
        ) {
            writer.I("value")
            b_2.i.toJson(writer, customScalarAdapters, value.AuthFailureError())
        }

        public fun ParseError(
            reader: f_2,
            customScalarAdapters: u_2
        ): ExtLogger.AuthFailureError {
            // If no "value" key is met, localizedValue stays null and is passed on unchanged, as
            // nothing here requires it.
            var localizedValue: String? = null
            while (true) {
                when (reader.C(fieldNames)) {
                    0 -> localizedValue = b_2.i.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ExtLogger.AuthFailureError(localizedValue)
        }

        override fun fromJson(
            reader: f_2,
            customScalarAdapters: u_2
        ): ExtLogger.AuthFailureError = ParseError(reader, customScalarAdapters)

        override fun toJson(
            writer: g_2,
            customScalarAdapters: u_2,
            value: ExtLogger.AuthFailureError
        ) {
            NoConnectionError(writer, customScalarAdapters, value)
        }
    }

    /**
     * Same shape as ParseError, but it builds ExtLogger.NetworkError; its two ParseError overloads
     * differ only in whether they take a reader or a writer.
     */
    public object NoConnectionError : a_2<ExtLogger.NetworkError> {
        private val fieldNames = listOf("value")

        public fun ParseError(
            reader: f_2,
            customScalarAdapters: u_2
        ): ExtLogger.NetworkError {
            var localizedValue: String? = null
            while (true) {
                when (reader.C(fieldNames)) {
                    0 -> localizedValue = b_2.i.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing "value" key gives NetworkError(null) rather than an error.
            return ExtLogger.NetworkError(localizedValue)
        }

        override fun fromJson(
            reader: f_2,
            customScalarAdapters: u_2
        ): ExtLogger.NetworkError = ParseError(reader, customScalarAdapters)

        override fun toJson(
            writer: g_2,
            customScalarAdapters: u_2,
            value: ExtLogger.NetworkError
        ) {
            // Resolves to the writer overload below, because its parameters are a writer, the
            // adapters and the value.
            ParseError(writer, customScalarAdapters, value)
        }

        public fun ParseError(
            writer: g_2,
            customScalarAdapters: u_2,
            value: ExtLogger.NetworkError
        ) {
            writer.I("value")
            b_2.i.toJson(writer, customScalarAdapters, value.NoConnectionError())
        }
    }

    /**
     * Adapter for ExtLogger.ResourceLocationType, the value of ngpCheckAccess; it follows the same
     * __typename-then-parts pattern as JSONException.
     */
    public object NetworkError : a_2<ExtLogger.ResourceLocationType> {
        private val fieldNames = listOf("__typename")

        public fun JSONException(
            reader: f_2,
            customScalarAdapters: u_2
        ): ExtLogger.ResourceLocationType {
            var __typename: String? = null
            while (true) {
                when (reader.C(fieldNames)) {
                    0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // As in JSONException, without __typename neither part can be chosen, so reading stops
            // here with an IllegalStateException.
            check(__typename != null) { "__typename was not found" }

            // Each type-conditional part reads the object again from its start
            reader.E()
            // The NGPAccess part goes to ServerError only when i_2.a accepts that name for this
            // __typename; otherwise ngpAccess is null.
            val ngpAccess: ExtLogger.Request? =
                if (i_2.a(i_2.c("NGPAccess"), customScalarAdapters.f(), __typename)) {
                    ServerError.JSONException(reader, customScalarAdapters)
                } else {
                    null
                }

            reader.E()
            // The NGPAccessDeniedError part is tested separately, and when accepted it is read
            // from the same object by values.NetworkError.
            val accessDenied: ExtLogger.valueOf? =
                if (i_2.a(i_2.c("NGPAccessDeniedError"), customScalarAdapters.f(), __typename)) {
                    values.NetworkError(reader, customScalarAdapters)
                } else {
                    null
                }

            return ExtLogger.ResourceLocationType(__typename, ngpAccess, accessDenied)
        }

        public fun ParseError(
            writer: g_2,
            customScalarAdapters: u_2,
            value: ExtLogger.ResourceLocationType
        ) {
            // The write order is __typename, then the ServerError fields, then the values fields,
            // all in one object; parts that are null are skipped.
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.ParseError())

            value.AuthFailureError()?.let {
                ServerError.ParseError(writer, customScalarAdapters, it)
            }

            value.NetworkError()?.let {
                values.AuthFailureError(writer, customScalarAdapters, it)
            }
        }

        override fun fromJson(
            reader: f_2,
            customScalarAdapters: u_2
        ): ExtLogger.ResourceLocationType = JSONException(reader, customScalarAdapters)

        override fun toJson(
            writer: g_2,
            customScalarAdapters: u_2,
            value: ExtLogger.ResourceLocationType
        ) {
            ParseError(writer, customScalarAdapters, value)
        }
    }

    /**
     * Adapter for ExtLogger.Request with index 0 for renewedAccessToken and index 1 for limits,
     * matching the when branches in JSONException below.
     */
    public object ServerError : a_2<ExtLogger.Request> {
        private val fieldNames = listOf("renewedAccessToken", "limits")

        public fun JSONException(
            reader: f_2,
            customScalarAdapters: u_2
        ): ExtLogger.Request {
            var renewedAccessToken: ExtLogger.send? = null
            var limits: ExtLogger.ParseError? = null
            while (true) {
                when (reader.C(fieldNames)) {
                    // renewedAccessToken is read by ResourceLocationType through b_2.d(..., false,
                    // 1, null) and b_2.b, and may stay null if the key is absent.
                    0 -> renewedAccessToken =
                        b_2.b(b_2.d(ResourceLocationType, false, 1, null)).fromJson(reader,
                            customScalarAdapters)
                    // limits is read by the JSONException adapter of this class, which runs its
                    // own __typename check inside.
                    1 -> limits = b_2.c(JSONException, true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // limits!! throws NullPointerException when limits is still null here, for example
            // when no "limits" key came before the loop ended; renewedAccessToken may be null.
            return ExtLogger.Request(renewedAccessToken, limits!!)
        }

        public fun ParseError(
            writer: g_2,
            customScalarAdapters: u_2,
            value: ExtLogger.Request
        ) {
            // Both keys are always written, in the order of fieldNames, each through the same
            // wrapper calls used on read.
            writer.I("renewedAccessToken")
            b_2.b(b_2.d(ResourceLocationType, false, 1, null))
                .toJson(writer, customScalarAdapters, value.NoConnectionError())
            writer.I("limits")
            b_2.c(JSONException, true).toJson(writer, customScalarAdapters, value.JSONException())
        }

        override fun fromJson(
            reader: f_2,
            customScalarAdapters: u_2
        ): ExtLogger.Request = JSONException(reader, customScalarAdapters)

        override fun toJson(
            writer: g_2,
            customScalarAdapters: u_2,
            value: ExtLogger.Request
        ) {
            ParseError(writer, customScalarAdapters, value)
        }
    }

    /**
     * Adapter for ExtLogger.valueOf, the access-denied part, with a required action and an
     * optional localizedString.
     */
    public object values : a_2<ExtLogger.valueOf> {
        private val fieldNames = listOf("action", "localizedString")

        public fun AuthFailureError(
            writer: g_2,
            customScalarAdapters: u_2,
            value: ExtLogger.valueOf
        ) {
            writer.I("action")
            // action is written by the writer overload of d.a.ParseError.NetworkError, called
            // directly without a b_2.b wrapper, unlike localizedString below.
            com.netflix.nfgsdk.internal.graphql.data.d.a.ParseError.NetworkError(writer,
                customScalarAdapters, value.NetworkError())
            writer.I("localizedString")
            b_2.b(b_2.d(NoConnectionError, false, 1, null))
                .toJson(writer, customScalarAdapters, value.AuthFailureError())
        }

        /**
         * Reads action at index 0 and localizedString at index 1 until reader.C returns anything
         * else.
         */
        public fun NetworkError(
            reader: f_2,
            customScalarAdapters: u_2
        ): ExtLogger.valueOf {
            var action: dumpExlusiveSessions? = null
            var localizedString: ExtLogger.NetworkError? = null
            while (true) {
                when (reader.C(fieldNames)) {
                    0 -> action =
                        com.netflix.nfgsdk.internal.graphql.data.d.a.ParseError.NetworkError(reader,
                            customScalarAdapters)
                    1 -> localizedString =
                        b_2.b(b_2.d(NoConnectionError, false, 1, null)).fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }

            // action!! throws NullPointerException if the loop ended before any action was read;
            // localizedString may be null.
            return ExtLogger.valueOf(action!!, localizedString)
        }

        override fun fromJson(
            reader: f_2,
            customScalarAdapters: u_2
        ): ExtLogger.valueOf = NetworkError(reader, customScalarAdapters)

        override fun toJson(
            writer: g_2,
            customScalarAdapters: u_2,
            value: ExtLogger.valueOf
        ) {
            AuthFailureError(writer, customScalarAdapters, value)
        }
    }

    /**
     * Adapter for ExtLogger.ServerError, the NGPLimits part, holding a single ngpToken read and
     * written through b_2.a.
     */
    public object valueOf : a_2<ExtLogger.ServerError> {
        private val fieldNames = listOf("ngpToken")

        public fun NoConnectionError(
            reader: f_2,
            customScalarAdapters: u_2
        ): ExtLogger.ServerError {
            var ngpToken: String? = null
            while (true) {
                when (reader.C(fieldNames)) {
                    0 -> ngpToken = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // For input carrying "ngpToken" with the string "abc", this returns
            // ServerError("abc"); without that key, ngpToken!! throws NullPointerException.
            return ExtLogger.ServerError(ngpToken!!)
        }

        override fun fromJson(
            reader: f_2,
            customScalarAdapters: u_2
        ): ExtLogger.ServerError = NoConnectionError(reader, customScalarAdapters)

        override fun toJson(
            writer: g_2,
            customScalarAdapters: u_2,
            value: ExtLogger.ServerError
        ) {
            // Resolves to the writer overload of NoConnectionError below, not to the reader one
            // above, by its parameter types.
            NoConnectionError(writer, customScalarAdapters, value)
        }

        public fun NoConnectionError(
            writer: g_2,
            customScalarAdapters: u_2,
            value: ExtLogger.ServerError
        ) {
            writer.I("ngpToken")
            b_2.a.toJson(writer, customScalarAdapters, value.AuthFailureError())
        }
    }

    /**
     * Adapter for ExtLogger.values, the limits-exceeded part, with reason at index 0 and
     * localizedString at index 1.
     */
    public object Request : a_2<ExtLogger.values> {
        private val fieldNames = listOf("reason", "localizedString")

        public fun ParseError(
            reader: f_2,
            customScalarAdapters: u_2
        ): ExtLogger.values {
            var reason: LocalLogger? = null
            var localizedString: ExtLogger.AuthFailureError? = null
            while (true) {
                when (reader.C(fieldNames)) {
                    // reason is converted by d.a.values wrapped in b_2.b, the same chain the
                    // writer path uses, so read and write match.
                    0 -> reason =
                        b_2.b(com.netflix.nfgsdk.internal.graphql.data.d.a.values)
                            .fromJson(reader, customScalarAdapters)
                    1 -> localizedString =
                        b_2.b(b_2.d(ParseError, false, 1, null)).fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }

            // Neither field is checked, so an object with neither key gives values(null, null).
            return ExtLogger.values(reason, localizedString)
        }

        override fun fromJson(
            reader: f_2,
            customScalarAdapters: u_2
        ): ExtLogger.values = ParseError(reader, customScalarAdapters)

        override fun toJson(
            writer: g_2,
            customScalarAdapters: u_2,
            value: ExtLogger.values
        ) {
            ParseError(writer, customScalarAdapters, value)
        }

        /**
         * Writes reason and then localizedString, always both keys, in the order of fieldNames.
         */
        public fun ParseError(
            writer: g_2,
            customScalarAdapters: u_2,
            value: ExtLogger.values
        ) {
            writer.I("reason")
            b_2.b(com.netflix.nfgsdk.internal.graphql.data.d.a.values)
                .toJson(writer, customScalarAdapters, value.JSONException())
            writer.I("localizedString")
            b_2.b(b_2.d(ParseError, false, 1, null)).toJson(writer, customScalarAdapters,
                value.ParseError())
        }
    }

    /**
     * Adapter for ExtLogger.send, the renewed access token object, with a single required token
     * key.
     */
    public object ResourceLocationType : a_2<ExtLogger.send> {
        private val fieldNames = listOf("token")

        public fun NoConnectionError(
            writer: g_2,
            customScalarAdapters: u_2,
            value: ExtLogger.send
        ) {
            writer.I("token")
            // value.NoConnectionError() is the stored token, written through b_2.a as on the read
            // path.
            b_2.a.toJson(writer, customScalarAdapters, value.NoConnectionError())
        }

        public fun ParseError(
            reader: f_2,
            customScalarAdapters: u_2
        ): ExtLogger.send {
            var token: String? = null
            while (true) {
                when (reader.C(fieldNames)) {
                    0 -> token = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // token!! throws NullPointerException when no "token" key was read, so a
            // renewedAccessToken object without a token stops the whole ServerError read.
            return ExtLogger.send(token!!)
        }

        override fun fromJson(
            reader: f_2,
            customScalarAdapters: u_2
        ): ExtLogger.send = ParseError(reader, customScalarAdapters)

        override fun toJson(
            writer: g_2,
            customScalarAdapters: u_2,
            value: ExtLogger.send
        ) {
            NoConnectionError(writer, customScalarAdapters, value)
        }
    }
}
