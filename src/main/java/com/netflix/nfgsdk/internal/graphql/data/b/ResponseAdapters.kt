/*
 * Converts the response data for the vend player authorization code field between JSON and data
 * objects, in both directions. NoConnectionErrorAdapter reads the outer object and passes the
 * nested field to ParseErrorAdapter. ParseErrorAdapter reads __typename, rewinds the reader, then
 * reads the same object again with AuthFailureErrorAdapter and with JSONExceptionAdapter, each
 * only when its type name matches. The rewinds are what let one JSON object feed several adapters.
 * Writing mirrors this, putting __typename and the matching variant's fields into one flat object.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.JsonReader
import b1.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.dumpEvent.OnNGPVendPlayerAuthorizationCodeSuccess as AuthFailureError
import com.netflix.nfgsdk.internal.graphql.data.dumpEvent.OnNGPVendPlayerAuthorizationCodeError as JSONException
import com.netflix.nfgsdk.internal.graphql.data.dumpEvent.Data as NoConnectionError
import com.netflix.nfgsdk.internal.graphql.data.dumpEvent.NgpVendPlayerAuthorizationCode as ParseError
import x0.Adapter
import x0.Adapters
import x0.CustomScalarAdapters
import x0.Types

/**
 * Serves only as a namespace for the four nested adapter objects and holds no state.
 */
class getLoggingSource {
    object NoConnectionErrorAdapter : Adapter<NoConnectionError> {
        /**
         * selectName returns a position in this list, so index 0 means the field at position 0
         * here; the loop ends at the first result that is not 0.
         */
        private val RESPONSE_NAMES: List<String> = listOf("ngpVendPlayerAuthorizationCode")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NoConnectionError {
            var ngpVendPlayerAuthorizationCode: ParseError? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The true flag asks obj to buffer the nested object, which the rewind calls
                    // in ParseErrorAdapter rely on.
                    0 -> ngpVendPlayerAuthorizationCode = Adapters.obj(ParseErrorAdapter, true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The field is required, so if it never appeared the !! throws a NullPointerException.
            return NoConnectionError(
                    ngpVendPlayerAuthorizationCode = ngpVendPlayerAuthorizationCode!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NoConnectionError) {
            writer.name("ngpVendPlayerAuthorizationCode")
            Adapters.obj(ParseErrorAdapter, true).toJson(writer, customScalarAdapters, value.ngpVendPlayerAuthorizationCode)
        }
    }

    object ParseErrorAdapter : Adapter<ParseError> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParseError {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing __typename fails here with an IllegalStateException, before any variant is
            // tried.
            check(__typename != null) {
                "__typename was not found"
            }
            // Moves back to the start of the object so the variant adapter can read its own
            // fields, which may come before __typename.
            reader.rewind()

            var onNGPVendPlayerAuthorizationCodeSuccess: AuthFailureError? = null
            // The typeResolver decides the match; for example, a __typename of
            // NGPVendPlayerAuthorizationCodeSuccess fills only this variant and leaves the error
            // variant null.
            if (Types.matches(Types.type("NGPVendPlayerAuthorizationCodeSuccess"), customScalarAdapters.typeResolver, __typename)) {
                onNGPVendPlayerAuthorizationCodeSuccess = AuthFailureErrorAdapter.fromJson(reader, customScalarAdapters)
            }
            // The success adapter may have consumed the object, so the reader is rewound again
            // before the error check.
            reader.rewind()
            var onNGPVendPlayerAuthorizationCodeError: JSONException? = null
            if (Types.matches(Types.type("NGPVendPlayerAuthorizationCodeError"), customScalarAdapters.typeResolver, __typename)) {
                onNGPVendPlayerAuthorizationCodeError = JSONExceptionAdapter.fromJson(reader, customScalarAdapters)
            }
            return ParseError(
                    __typename = __typename!!,
                    onNGPVendPlayerAuthorizationCodeSuccess = onNGPVendPlayerAuthorizationCodeSuccess,
                    onNGPVendPlayerAuthorizationCodeError = onNGPVendPlayerAuthorizationCodeError
            )
        }

        /**
         * Variant fields are written into the same object as __typename, not nested, so the JSON
         * matches what fromJson expects to read back.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParseError) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onNGPVendPlayerAuthorizationCodeSuccess != null) {
                AuthFailureErrorAdapter.toJson(writer, customScalarAdapters, value.onNGPVendPlayerAuthorizationCodeSuccess)
            }
            if (value.onNGPVendPlayerAuthorizationCodeError != null) {
                JSONExceptionAdapter.toJson(writer, customScalarAdapters, value.onNGPVendPlayerAuthorizationCodeError)
            }
        }
    }

    object JSONExceptionAdapter : Adapter<JSONException> {
        private val RESPONSE_NAMES: List<String> = listOf("description")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JSONException {
            var description: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // description is optional; a missing or null field leaves it null.
                    0 -> description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return JSONException(
                    description = description
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JSONException) {
            writer.name("description")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }

    object AuthFailureErrorAdapter : Adapter<AuthFailureError> {
        private val RESPONSE_NAMES: List<String> = listOf("code")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthFailureError {
            var code: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> code = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // code is required; if the field is absent, the !! throws a NullPointerException.
            return AuthFailureError(
                    code = code!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthFailureError) {
            writer.name("code")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.code)
        }
    }
}
