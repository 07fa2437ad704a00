/*
 * Converts NgpLoginConfigurationQuery data between JSON and typed values in both directions.
 * AuthFailureError handles the top-level Data. It hands ngpLoginConfiguration to ParseError and
 * each country to JSONException. ParseError delegates to ServerError, ResourceLocationType,
 * Request and NetworkError, and JSONException delegates its name field to NoConnectionError. Every
 * adapter reads by looping on the index reader.C returns for its RESPONSE_NAMES list, and writes
 * its fields in that same list order. The adapters keep no mutable state outside the local
 * variables of each call.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.f_2
import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import x0.a_2
import x0.b_2
import x0.u_2

class dumpSession {
    /**
     * Handles one element of the countries list, which has three fields. On read only code is
     * mandatory; phoneCodePrefix and the nested name object may stay null.
     */
    object JSONException : a_2<NgpLoginConfigurationQuery.NetworkError> {
        /**
         * A name's position in this list is the index the when branches below match on. Reordering
         * or inserting a name without renumbering the branches would store values in the wrong
         * variables. For example, "code" at index 1 feeds the branch 1 assignment.
         */
        private val RESPONSE_NAMES = listOf("phoneCodePrefix", "code", "name")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): NgpLoginConfigurationQuery.NetworkError {
            var phoneCodePrefix: String? = null
            var code: String? = null
            var name: NgpLoginConfigurationQuery.NoConnectionError? = null

            // Each pass reads one field chosen by the index from reader.C. A repeated key
            // overwrites the earlier value, and keys never seen leave their variable null. Any
            // result other than 0, 1 or 2 ends the loop.
            while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> phoneCodePrefix = b_2.i.fromJson(reader, customScalarAdapters)
                    1 -> code = b_2.a.fromJson(reader, customScalarAdapters)
                    2 -> name = b_2.b(b_2.d(NoConnectionError)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // code!! throws NullPointerException when no "code" field was read. No catch exists
            // here or in AuthFailureError, so the whole Data read fails rather than yielding a
            // partial object.
            return NgpLoginConfigurationQuery.NetworkError(
					phoneCodePrefix,
					code!!,
					name
				)
        }

        /**
         * Emits all three fields in RESPONSE_NAMES order. Each name goes to writer.I just before
         * its value, and this happens even when phoneCodePrefix or name is null.
         */
        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: NgpLoginConfigurationQuery.NetworkError) {
            writer.I("phoneCodePrefix")
			b_2.i.toJson(writer, customScalarAdapters, value.phoneCodePrefix)

            writer.I("code")
			b_2.a.toJson(writer, customScalarAdapters, value.code)

            writer.I("name")
			b_2.b(b_2.d(NoConnectionError)).toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Handles the customerSupport object of ParseError, which carries only phoneNumber. An absent
     * key yields a ParseError with a null phoneNumber instead of an exception.
     */
    object NetworkError : a_2<NgpLoginConfigurationQuery.ParseError> {
        private val RESPONSE_NAMES = listOf("phoneNumber")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): NgpLoginConfigurationQuery.ParseError {
            var phoneNumber: String? = null

            while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> phoneNumber = b_2.i.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return NgpLoginConfigurationQuery.ParseError(
					phoneNumber
				)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: NgpLoginConfigurationQuery.ParseError) {
            writer.I("phoneNumber")
			b_2.i.toJson(writer, customScalarAdapters, value.phoneNumber)
        }
    }

    /**
     * Entry point for the query's Data. Both top-level fields are passed on without null checks,
     * so a payload with neither key produces Data(null, null).
     */
    object AuthFailureError : a_2<NgpLoginConfigurationQuery.Data> {
        private val RESPONSE_NAMES = listOf("ngpLoginConfiguration", "countries")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): NgpLoginConfigurationQuery.Data {
            var ngpLoginConfiguration: NgpLoginConfigurationQuery.JSONException? = null
            var countries: List<NgpLoginConfigurationQuery.NetworkError>? = null

            while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    // The ParseError adapter's result type is
                    // NgpLoginConfigurationQuery.JSONException, which matches the variable above.
                    0 -> ngpLoginConfiguration = b_2.b(b_2.d(ParseError)).fromJson(reader, customScalarAdapters)
                    // Each list element goes through the JSONException adapter. One country
                    // lacking code therefore aborts the whole Data read through the code!! check
                    // there.
                    1 -> countries = b_2.b(b_2.a(b_2.d(JSONException))).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return NgpLoginConfigurationQuery.Data(
					ngpLoginConfiguration,
					countries
				)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: NgpLoginConfigurationQuery.Data) {
            writer.I("ngpLoginConfiguration")
			b_2.b(b_2.d(ParseError)).toJson(writer, customScalarAdapters, value.ngpLoginConfiguration)

            writer.I("countries")
			b_2.b(b_2.a(b_2.d(JSONException))).toJson(writer, customScalarAdapters, value.countries)
        }
    }

    object NoConnectionError : a_2<NgpLoginConfigurationQuery.NoConnectionError> {
        private val RESPONSE_NAMES = listOf("value")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): NgpLoginConfigurationQuery.NoConnectionError {
            var value: String? = null

            while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> value = b_2.i.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return NgpLoginConfigurationQuery.NoConnectionError(
					value
				)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: NgpLoginConfigurationQuery.NoConnectionError) {
            writer.I("value")
			b_2.i.toJson(writer, customScalarAdapters, value.value)
        }
    }

    /**
     * Parses the login configuration object itself. flowKey is its only required field, and each
     * of the four nested objects is delegated to its own adapter in this class.
     */
    object ParseError : a_2<NgpLoginConfigurationQuery.JSONException> {
        /**
         * Index 2 (userLoginId) goes to ResourceLocationType and index 3 (password) goes to
         * Request. Those two adapters read identical field names but build different result types,
         * so each must stay paired with its own field.
         */
        private val RESPONSE_NAMES = listOf("flowKey", "recaptchaConfiguration", "userLoginId", "password", "customerSupport")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): NgpLoginConfigurationQuery.JSONException {
            var flowKey: String? = null
            var recaptchaConfiguration: NgpLoginConfigurationQuery.valueOf? = null
            var userLoginId: NgpLoginConfigurationQuery.Request? = null
            var password: NgpLoginConfigurationQuery.values? = null
            var customerSupport: NgpLoginConfigurationQuery.ParseError? = null

            while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> flowKey = b_2.a.fromJson(reader, customScalarAdapters)
                    1 -> recaptchaConfiguration = b_2.b(b_2.d(ServerError)).fromJson(reader, customScalarAdapters)
                    2 -> userLoginId = b_2.b(b_2.d(ResourceLocationType)).fromJson(reader, customScalarAdapters)
                    3 -> password = b_2.b(b_2.d(Request)).fromJson(reader, customScalarAdapters)
                    4 -> customerSupport = b_2.b(b_2.d(NetworkError)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // flowKey!! throws NullPointerException if the key was missing. The other four
            // arguments pass through unchecked and may be null.
            return NgpLoginConfigurationQuery.JSONException(
					flowKey!!,
					recaptchaConfiguration,
					userLoginId,
					password,
					customerSupport
				)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: NgpLoginConfigurationQuery.JSONException) {
            writer.I("flowKey")
			b_2.a.toJson(writer, customScalarAdapters, value.flowKey)

            writer.I("recaptchaConfiguration")
			b_2.b(b_2.d(ServerError)).toJson(writer, customScalarAdapters, value.recaptchaConfiguration)

            writer.I("userLoginId")
			b_2.b(b_2.d(ResourceLocationType)).toJson(writer, customScalarAdapters, value.userLoginId)

            writer.I("password")
			b_2.b(b_2.d(Request)).toJson(writer, customScalarAdapters, value.password)

            writer.I("customerSupport")
			b_2.b(b_2.d(NetworkError)).toJson(writer, customScalarAdapters, value.customerSupport)
        }
    }

    /**
     * Reads the password constraints with every field optional. minLength and maxLength are Int
     * values read through b_2.k, and validationPattern is read through b_2.i.
     */
    object Request : a_2<NgpLoginConfigurationQuery.values> {
        private val RESPONSE_NAMES = listOf("minLength", "maxLength", "validationPattern")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): NgpLoginConfigurationQuery.values {
            var minLength: Int? = null
            var maxLength: Int? = null
            var validationPattern: String? = null

            while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> minLength = b_2.k.fromJson(reader, customScalarAdapters)
                    1 -> maxLength = b_2.k.fromJson(reader, customScalarAdapters)
                    2 -> validationPattern = b_2.i.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return NgpLoginConfigurationQuery.values(
					minLength,
					maxLength,
					validationPattern
				)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: NgpLoginConfigurationQuery.values) {
            writer.I("minLength")
			b_2.k.toJson(writer, customScalarAdapters, value.minLength)

            writer.I("maxLength")
			b_2.k.toJson(writer, customScalarAdapters, value.maxLength)

            writer.I("validationPattern")
			b_2.i.toJson(writer, customScalarAdapters, value.validationPattern)
        }
    }

    /**
     * Reads the recaptchaConfiguration object. It is the only adapter in this class whose every
     * field is required.
     */
    object ServerError : a_2<NgpLoginConfigurationQuery.valueOf> {
        private val RESPONSE_NAMES = listOf("siteKey", "timeoutMs")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): NgpLoginConfigurationQuery.valueOf {
            var siteKey: String? = null
            var timeoutMs: Int? = null

            while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> siteKey = b_2.a.fromJson(reader, customScalarAdapters)
                    1 -> timeoutMs = b_2.b.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both !! checks throw NullPointerException when their key was absent. For example, a
            // payload carrying only siteKey fails on timeoutMs.
            return NgpLoginConfigurationQuery.valueOf(
					siteKey!!,
					timeoutMs!!
				)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: NgpLoginConfigurationQuery.valueOf) {
            writer.I("siteKey")
			b_2.a.toJson(writer, customScalarAdapters, value.siteKey)

            writer.I("timeoutMs")
			b_2.b.toJson(writer, customScalarAdapters, value.timeoutMs)
        }
    }

    /**
     * Uses the same three names and branch layout as Request but builds
     * NgpLoginConfigurationQuery.Request. An edit to one of these two adapters does not carry over
     * to the other.
     */
    object ResourceLocationType : a_2<NgpLoginConfigurationQuery.Request> {
        private val RESPONSE_NAMES = listOf("minLength", "maxLength", "validationPattern")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): NgpLoginConfigurationQuery.Request {
            var minLength: Int? = null
            var maxLength: Int? = null
            var validationPattern: String? = null

            while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> minLength = b_2.k.fromJson(reader, customScalarAdapters)
                    1 -> maxLength = b_2.k.fromJson(reader, customScalarAdapters)
                    2 -> validationPattern = b_2.i.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return NgpLoginConfigurationQuery.Request(
					minLength,
					maxLength,
					validationPattern
				)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: NgpLoginConfigurationQuery.Request) {
            writer.I("minLength")
			b_2.k.toJson(writer, customScalarAdapters, value.minLength)

            writer.I("maxLength")
			b_2.k.toJson(writer, customScalarAdapters, value.maxLength)

            writer.I("validationPattern")
			b_2.i.toJson(writer, customScalarAdapters, value.validationPattern)
        }
    }
}
