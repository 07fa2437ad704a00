/*
 * Converts the JSON under the key "ngpSSOLogin" to and from the shouldSample model types, using
 * one adapter object per type, each with a read and a write that go through the same keys. Parsing
 * starts at NoConnectionErrorAdapter, which passes the "ngpSSOLogin" object to
 * NetworkErrorAdapter. That adapter reads __typename, then fills a success part through
 * RequestAdapter and ParseErrorAdapter and a failure part through ValuesAdapter and
 * JSONExceptionAdapter. Writing follows the same path. The objects hold no state beyond their
 * fixed NAMES lists, so any adapter can be called on its own.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.f_2
import b1.g_2

import com.netflix.nfgsdk.internal.graphql.data.d.prepareForSending

import x0.a_2
import x0.b_2
import x0.i_2
import x0.u_2

class getLocalLogger {

    object ParseErrorAdapter : a_2<com.netflix.nfgsdk.internal.graphql.data.shouldSample.ParseError> {
        private val NAMES = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): com.netflix.nfgsdk.internal.graphql.data.shouldSample.ParseError = read(reader, customScalarAdapters)

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: com.netflix.nfgsdk.internal.graphql.data.shouldSample.ParseError) = write(writer, customScalarAdapters, value)

        fun read(reader: f_2, customScalarAdapters: u_2): com.netflix.nfgsdk.internal.graphql.data.shouldSample.ParseError {
            var _sgTypename: String? = null
            // The loop stops at the first C result other than 0. A repeated 0 overwrites the
            // earlier value, so the last "__typename" seen wins.
            while (true) {
                when (reader.C(NAMES)) {
                    0 -> _sgTypename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If C returns anything but 0 before any 0, _sgTypename is still null here, and read
            // throws IllegalStateException instead of building a ParseError with no type name.
            val __sgTypename = _sgTypename ?: throw IllegalStateException("__typename was not found")

            // reader.E() comes after the name loop and before the fragment read, the same order
            // NetworkErrorAdapter.read uses before each of its two branch reads.
            reader.E()
            // The fragment code gets the same reader, so it carries on from wherever the loop and
            // E() left it; its result becomes the second constructor argument.
            val errorFields = com.netflix.nfgsdk.internal.graphql.data.fragment.ParseError.ParseError_2.ParseError_3.JSONException(reader, customScalarAdapters)

            return com.netflix.nfgsdk.internal.graphql.data.shouldSample.ParseError(
                __sgTypename,
                errorFields
            )
        }

        fun write(writer: g_2, customScalarAdapters: u_2, value: com.netflix.nfgsdk.internal.graphql.data.shouldSample.ParseError) {
            // Only __typename gets an explicit key here, because the fragment writer two lines
            // down writes its own keys. AuthFailureError() supplies the type name and ParseError()
            // supplies the fragment fields.
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.AuthFailureError())
            com.netflix.nfgsdk.internal.graphql.data.fragment.ParseError.ParseError_2.ParseError_3.NetworkError(writer, customScalarAdapters, value.ParseError())
        }
    }

    object NoConnectionErrorAdapter : a_2<com.netflix.nfgsdk.internal.graphql.data.shouldSample.NoConnectionError> {
        private val NAMES = listOf("ngpSSOLogin")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): com.netflix.nfgsdk.internal.graphql.data.shouldSample.NoConnectionError = read(reader, customScalarAdapters)

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: com.netflix.nfgsdk.internal.graphql.data.shouldSample.NoConnectionError) = write(writer, customScalarAdapters, value)

        fun read(reader: f_2, customScalarAdapters: u_2): com.netflix.nfgsdk.internal.graphql.data.shouldSample.NoConnectionError {
            var _sgNgpSSOLogin: com.netflix.nfgsdk.internal.graphql.data.shouldSample.NetworkError? = null
            while (true) {
                when (reader.C(NAMES)) {
                    // The same wrapper chain appears in write, so a change to one should be made
                    // to the other.
                    0 -> _sgNgpSSOLogin = b_2.b(b_2.c(NetworkErrorAdapter, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // There is no null check, so if "ngpSSOLogin" never appears, NoConnectionError is
            // built with null; this compiles only because that constructor parameter is nullable.
            return com.netflix.nfgsdk.internal.graphql.data.shouldSample.NoConnectionError(
                _sgNgpSSOLogin
            )

        }

        fun write(writer: g_2, customScalarAdapters: u_2, value: com.netflix.nfgsdk.internal.graphql.data.shouldSample.NoConnectionError) {
            writer.I("ngpSSOLogin")
            // NoConnectionError() on the value returns the nested NetworkError that read stored
            // from "ngpSSOLogin".
            b_2.b(b_2.c(NetworkErrorAdapter, true)).toJson(writer, customScalarAdapters, value.NoConnectionError())
        }
    }

    object JSONExceptionAdapter : a_2<com.netflix.nfgsdk.internal.graphql.data.shouldSample.JSONException> {
        private val NAMES = listOf("value")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): com.netflix.nfgsdk.internal.graphql.data.shouldSample.JSONException = read(reader, customScalarAdapters)

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: com.netflix.nfgsdk.internal.graphql.data.shouldSample.JSONException) = write(writer, customScalarAdapters, value)

        fun read(reader: f_2, customScalarAdapters: u_2): com.netflix.nfgsdk.internal.graphql.data.shouldSample.JSONException {
            var _sgValue: String? = null
            while (true) {
                when (reader.C(NAMES)) {
                    0 -> _sgValue = b_2.i.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // "value" is optional: a missing key leaves null, and a repeated one keeps the last
            // string read.
            return com.netflix.nfgsdk.internal.graphql.data.shouldSample.JSONException(
                _sgValue
            )
        }

        fun write(writer: g_2, customScalarAdapters: u_2, value: com.netflix.nfgsdk.internal.graphql.data.shouldSample.JSONException) {
            writer.I("value")
            // AuthFailureError() on the value returns the string that read took from "value".
            b_2.i.toJson(writer, customScalarAdapters, value.AuthFailureError())
        }
    }

    /**
     * Reads one "ngpSSOLogin" object whose __typename decides which extra field groups are read.
     * The success and failure fields sit beside __typename in the same object, not under keys of
     * their own.
     */
    object NetworkErrorAdapter : a_2<com.netflix.nfgsdk.internal.graphql.data.shouldSample.NetworkError> {
        private val NAMES = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): com.netflix.nfgsdk.internal.graphql.data.shouldSample.NetworkError = read(reader, customScalarAdapters)

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: com.netflix.nfgsdk.internal.graphql.data.shouldSample.NetworkError) = write(writer, customScalarAdapters, value)

        fun read(reader: f_2, customScalarAdapters: u_2): com.netflix.nfgsdk.internal.graphql.data.shouldSample.NetworkError {
            var _sgTypename: String? = null
            while (true) {
                when (reader.C(NAMES)) {
                    0 -> _sgTypename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // As in ParseErrorAdapter, a missing __typename throws before either branch is tried.
            val __sgTypename = _sgTypename ?: throw IllegalStateException("__typename was not found")

            reader.E()
            // i_2.a gets the literal "NGPSSOLoginSuccess", the result of customScalarAdapters.f()
            // and the type name just read. When it returns true, RequestAdapter.read parses the
            // success fields from the same reader; otherwise successFields is null.
            val successFields = if (i_2.a(i_2.c("NGPSSOLoginSuccess"), customScalarAdapters.f(), __sgTypename)) {
                RequestAdapter.read(reader, customScalarAdapters)
            }
            else {
                null
            }


            // The failure check does not depend on the success check, so the code allows both
            // groups, one or neither to be filled. E() comes before each of the two checks.
            reader.E()
            val failureFields = if (i_2.a(i_2.c("NGPSSOLoginFailure"), customScalarAdapters.f(), __sgTypename)) {
                ValuesAdapter.read(reader, customScalarAdapters)
            }
            else {
                null
            }

            // The result's accessors have other names: write takes the type name from
            // ParseError(), the success part from NetworkError() and the failure part from
            // JSONException().
            return com.netflix.nfgsdk.internal.graphql.data.shouldSample.NetworkError(
                __sgTypename,
                successFields,
                failureFields
            )
        }

        fun write(writer: g_2, customScalarAdapters: u_2, value: com.netflix.nfgsdk.internal.graphql.data.shouldSample.NetworkError) {
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.ParseError())
            // A null part is skipped entirely, so a value with neither part writes only
            // __typename. A non-null part writes its keys flat beside __typename: "account" for
            // success, and "cause" and "localizedString" for failure.
            if (value.NetworkError() != null) {
                com.netflix.nfgsdk.internal.graphql.data.b.getLocalLogger.RequestAdapter.write(writer, customScalarAdapters, value.NetworkError()!!)
            }
            if (value.JSONException() != null) {
                com.netflix.nfgsdk.internal.graphql.data.b.getLocalLogger.ValuesAdapter.write(writer, customScalarAdapters, value.JSONException()!!)
            }
        }
    }

    object ValuesAdapter : a_2<com.netflix.nfgsdk.internal.graphql.data.shouldSample.values> {
        private val NAMES = listOf("cause", "localizedString")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): com.netflix.nfgsdk.internal.graphql.data.shouldSample.values = read(reader, customScalarAdapters)

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: com.netflix.nfgsdk.internal.graphql.data.shouldSample.values) = write(writer, customScalarAdapters, value)

        fun read(reader: f_2, customScalarAdapters: u_2): com.netflix.nfgsdk.internal.graphql.data.shouldSample.values {
            var _sgCause: prepareForSending? = null
            var _sgLocalizedString: com.netflix.nfgsdk.internal.graphql.data.shouldSample.JSONException? = null
            while (true) {
                when (reader.C(NAMES)) {
                    // Index 0 matches "cause" and index 1 matches "localizedString", following
                    // their order in NAMES; inserting a name there shifts the later branches.
                    0 -> _sgCause = com.netflix.nfgsdk.internal.graphql.data.d.a.TimeoutError.JSONException.JSONException(reader, customScalarAdapters)
                    1 -> _sgLocalizedString = b_2.b(b_2.d(JSONExceptionAdapter)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // _sgCause!! throws NullPointerException when the loop ended without a 0 result, while
            // a missing localizedString just passes null.
            return com.netflix.nfgsdk.internal.graphql.data.shouldSample.values(
                _sgCause!!,
                _sgLocalizedString
            )
        }

        fun write(writer: g_2, customScalarAdapters: u_2, value: com.netflix.nfgsdk.internal.graphql.data.shouldSample.values) {
            writer.I("cause")
            // cause is written through the write overload of the same TimeoutError.JSONException
            // code that read uses. NoConnectionError() supplies it, and ParseError() supplies
            // localizedString below.
            com.netflix.nfgsdk.internal.graphql.data.d.a.TimeoutError.JSONException.JSONException(writer, customScalarAdapters, value.NoConnectionError())
            writer.I("localizedString")
            b_2.b(b_2.d(JSONExceptionAdapter)).toJson(writer, customScalarAdapters, value.ParseError())
        }
    }

    /**
     * Success fields: a single required "account" object, parsed by ParseErrorAdapter.
     */
    object RequestAdapter : a_2<com.netflix.nfgsdk.internal.graphql.data.shouldSample.Request> {
        private val NAMES = listOf("account")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): com.netflix.nfgsdk.internal.graphql.data.shouldSample.Request = read(reader, customScalarAdapters)

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: com.netflix.nfgsdk.internal.graphql.data.shouldSample.Request) = write(writer, customScalarAdapters, value)

        fun read(reader: f_2, customScalarAdapters: u_2): com.netflix.nfgsdk.internal.graphql.data.shouldSample.Request {
            var _sgAccount: com.netflix.nfgsdk.internal.graphql.data.shouldSample.ParseError? = null

            while (true) {
                when (reader.C(NAMES)) {
                    0 -> _sgAccount = b_2.c(ParseErrorAdapter, true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // _sgAccount!! throws NullPointerException if "account" was never read, so a success
            // part without an account fails the whole NetworkError read.
            return com.netflix.nfgsdk.internal.graphql.data.shouldSample.Request(
                _sgAccount!!
            )
        }

        fun write(writer: g_2, customScalarAdapters: u_2, value: com.netflix.nfgsdk.internal.graphql.data.shouldSample.Request) {
            writer.I("account")
            // JSONException() on the value returns the account that read stored.
            b_2.c(ParseErrorAdapter, true).toJson(writer, customScalarAdapters, value.JSONException())
        }
    }

}
