/*
 * Converts a profile-switch response between JSON and Kotlin objects, with one stateless adapter
 * object per nested type. Reading starts at ParseErrorAdapter, which hands the "ngpProfileSwitch"
 * object to ValueOfAdapter. That adapter reads "__typename", then re-reads the same object through
 * ValuesAdapter and/or ServerErrorAdapter depending on which type names match. Those in turn
 * delegate to the leaf adapters for tokens, profiles, users and strings. In every fromJson, the
 * position of a key in its names list is the index that selectName returns, and that index picks
 * the branch of the when, so the two must stay in the same order.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.JsonReader
import b1.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.d.a.Request as GetIdAdapter
import com.netflix.nfgsdk.internal.graphql.data.d.getId
import com.netflix.nfgsdk.internal.graphql.data.dumpExlusiveSessions.JSONException
import com.netflix.nfgsdk.internal.graphql.data.dumpExlusiveSessions.NgpAuthenticatedUser as NetworkError
import com.netflix.nfgsdk.internal.graphql.data.dumpExlusiveSessions.AccessToken as NoConnectionError
import com.netflix.nfgsdk.internal.graphql.data.dumpExlusiveSessions.Data as ParseError
import com.netflix.nfgsdk.internal.graphql.data.dumpExlusiveSessions.NgpProfile as ResourceLocationType
import com.netflix.nfgsdk.internal.graphql.data.dumpExlusiveSessions.OnNGPProfileSwitchFailure as ServerError
import com.netflix.nfgsdk.internal.graphql.data.dumpExlusiveSessions.NgpProfileSwitch as valueOf
import com.netflix.nfgsdk.internal.graphql.data.dumpExlusiveSessions.OnNGPProfileSwitchSuccess as values
import x0.Adapter
import x0.Adapters
import x0.CustomScalarAdapters
import x0.Types

/**
 * Only groups the adapter objects; the class itself holds no fields, and every adapter keeps its
 * parse state in local variables, so calls share nothing.
 */
class logHandledException {
    /**
     * Reads an object whose shape depends on its type name: the type name is always present, and
     * each of the two fragments is filled only when its type check passes.
     */
    object ValueOfAdapter: Adapter<valueOf> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): valueOf {
            // Both fragment results stay null unless the matching type check below succeeds, so a
            // typename matching neither type yields only the name.
            var __typename: String? = null
            var values: values? = null
            var serverError: ServerError? = null

            // Only "__typename" is listed, so any result from selectName other than 0 ends the
            // loop before any other key is handled.
            while (true) {
                when (reader.selectName(names)) {
                    0 -> __typename = Adapters.string.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing "__typename" throws IllegalStateException with this message, before any
            // fragment is attempted.
            val typename = checkNotNull(__typename) {"__typename was not found"}
            // Each fragment reads the object again from its start
            reader.rewind()
            // The check receives the declared type, the possible types from customScalarAdapters
            // and the read typename; only its boolean result decides whether ValuesAdapter runs.
            val compositeInterface = Types.matches(
                `type` = Types.named("NGPProfileSwitchSuccess"),
                possibleTypes = customScalarAdapters.customScalarTypes(),
                typename = typename
            )
            if (compositeInterface) {
                values = ValuesAdapter.fromJson(reader, customScalarAdapters)
            }
            // Rewinds again because ValuesAdapter may have moved the reader past keys that
            // ServerErrorAdapter must see.
            reader.rewind()
            val compositeInterface2 = Types.matches(
                `type` = Types.named("NGPProfileSwitchFailure"),
                possibleTypes = customScalarAdapters.customScalarTypes(),
                typename = typename
            )
            if (compositeInterface2) {
                serverError = ServerErrorAdapter.fromJson(reader, customScalarAdapters)
            }
            // Either fragment, or both, may be null here, and nothing rejects a result where both
            // fragments are present.
            return valueOf(typename, values, serverError)
        }

        /**
         * Writes the type name and then the keys of each present fragment, all under one
         * "__typename" key rather than as separate objects.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: valueOf
        ) {
            writer.name("__typename")
            Adapters.string.toJson(writer, customScalarAdapters, value.AuthFailureError())
            // A null fragment writes no keys at all, so reading the output back leaves that
            // fragment null again.
            if (value.NoConnectionError() != null) {
                ValuesAdapter.toJson(writer, customScalarAdapters, value.NoConnectionError()!!)
            }
            if (value.JSONException() != null) {
                ServerErrorAdapter.toJson(writer, customScalarAdapters, value.JSONException()!!)
            }
        }

        private val names: List<String> = listOf("__typename")
    }

    object ValuesAdapter: Adapter<values> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): values {
            var accessToken: NoConnectionError? = null
            var ngpProfile: ResourceLocationType? = null
            var ngpAuthenticatedUser: NetworkError? = null

            // Keys may come in any order, because selectName matches by name; if a key repeats,
            // the later value overwrites the earlier one.
            while (true) {
                when (reader.selectName(names)) {
                    0 -> accessToken = Adapters.obj(NoConnectionErrorAdapter).fromJson(reader, customScalarAdapters)
                    1 -> ngpProfile = Adapters.obj(ResourceLocationTypeAdapter).fromJson(reader, customScalarAdapters)
                    2 -> ngpAuthenticatedUser = Adapters.nullable(Adapters.obj(NetworkErrorAdapter)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing "accessToken" or "ngpProfile" fails here with NullPointerException from
            // !!. A missing "ngpAuthenticatedUser" is passed on as null.
            return values(
                accessToken!!,
                ngpProfile!!,
                ngpAuthenticatedUser
            )
        }

        /**
         * Always writes all three keys, so a null user is still emitted, through the nullable
         * wrapper.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: values
        ) {
            writer.name("accessToken")
            Adapters.obj(NoConnectionErrorAdapter).toJson(writer, customScalarAdapters, value.AuthFailureError())
            writer.name("ngpProfile")
            Adapters.obj(ResourceLocationTypeAdapter).toJson(writer, customScalarAdapters, value.JSONException())
            writer.name("ngpAuthenticatedUser")
            Adapters.nullable(Adapters.obj(NetworkErrorAdapter)).toJson(writer, customScalarAdapters, value.NoConnectionError())
        }

        /**
         * The indices are 0 "accessToken", 1 "ngpProfile" and 2 "ngpAuthenticatedUser", matching
         * the branches in fromJson.
         */
        private val names: List<String> = listOf(
            "accessToken",
            "ngpProfile",
            "ngpAuthenticatedUser"
        )
    }

    /**
     * Reads an object with one required "token" string. For example, {"token":"t"} yields an
     * object holding "t", while {} throws at the !! below.
     */
    object NoConnectionErrorAdapter: Adapter<NoConnectionError> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): NoConnectionError {
            var token: String? = null

            while (true) {
                when (reader.selectName(names)) {
                    0 -> token = Adapters.string.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return NoConnectionError(token!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: NoConnectionError
        ) {
            writer.name("token")
            Adapters.string.toJson(writer, customScalarAdapters, value.NetworkError())
        }

        private val names: List<String> = listOf("token")
    }

    /**
     * Reads an object with one required "id" string; an absent id makes the !! throw
     * NullPointerException.
     */
    object NetworkErrorAdapter: Adapter<NetworkError> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): NetworkError {
            var id: String? = null

            while (true) {
                when (reader.selectName(names)) {
                    0 -> id = Adapters.string.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return NetworkError(id!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: NetworkError
        ) {
            writer.name("id")
            Adapters.string.toJson(writer, customScalarAdapters, value.NoConnectionError())
        }

        private val names: List<String> = listOf("id")
    }

    /**
     * Both keys are required. For example, {"id":"a"} without "loggingId" reaches the return with
     * loggingId null and throws at its !!.
     */
    object ResourceLocationTypeAdapter: Adapter<ResourceLocationType> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ResourceLocationType {
            var id: String? = null
            var loggingId: String? = null

            while (true) {
                when (reader.selectName(names)) {
                    0 -> id = Adapters.string.fromJson(reader, customScalarAdapters)
                    1 -> loggingId = Adapters.string.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ResourceLocationType(id!!, loggingId!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ResourceLocationType
        ) {
            writer.name("id")
            Adapters.string.toJson(writer, customScalarAdapters, value.AuthFailureError())
            writer.name("loggingId")
            Adapters.string.toJson(writer, customScalarAdapters, value.NoConnectionError())
        }

        private val names: List<String> = listOf(
            "id",
            "loggingId"
        )
    }

    /**
     * "reason" is parsed by GetIdAdapter and must be present. "localizedString" may be absent or
     * JSON null and then stays null.
     */
    object ServerErrorAdapter: Adapter<ServerError> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ServerError {
            var reason: getId? = null
            var localizedString: JSONException? = null

            while (true) {
                when (reader.selectName(names)) {
                    0 -> reason = GetIdAdapter.fromJson(reader, customScalarAdapters)
                    1 -> localizedString = Adapters.nullable(Adapters.obj(JSONExceptionAdapter)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only reason is asserted non-null, so a missing "reason" is the only way this read
            // fails.
            return ServerError(reason!!, localizedString)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ServerError
        ) {
            writer.name("reason")
            GetIdAdapter.toJson(writer, customScalarAdapters, value.NetworkError())
            writer.name("localizedString")
            Adapters.nullable(Adapters.obj(JSONExceptionAdapter)).toJson(writer, customScalarAdapters, value.JSONException())
        }

        private val names: List<String> = listOf(
            "reason",
            "localizedString"
        )
    }

    /**
     * The single "value" key is nullable, so both {} and {"value":null} build an object with a
     * null value instead of failing.
     */
    object JSONExceptionAdapter: Adapter<JSONException> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): JSONException {
            var value: String? = null

            while (true) {
                when (reader.selectName(names)) {
                    0 -> value = Adapters.nullableString.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return JSONException(value)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: JSONException
        ) {
            writer.name("value")
            Adapters.nullableString.toJson(writer, customScalarAdapters, value.NetworkError())
        }

        private val names: List<String> = listOf("value")
    }

    /**
     * Reads the whole response; it is the only adapter here that reaches ValueOfAdapter, and
     * through it every other adapter in this class.
     */
    object ParseErrorAdapter: Adapter<ParseError> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ParseError {
            var ngpProfileSwitch: valueOf? = null

            while (true) {
                when (reader.selectName(names)) {
                    // The nullable wrapper lets a JSON null for "ngpProfileSwitch" skip
                    // ValueOfAdapter entirely.
                    0 -> ngpProfileSwitch = Adapters.nullable(Adapters.obj(ValueOfAdapter, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the key was absent or null, the result carries a null profile switch rather than
            // throwing.
            return ParseError(ngpProfileSwitch)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ParseError
        ) {
            writer.name("ngpProfileSwitch")
            // Writes with the same nullable and obj composition used for reading, so a written
            // value reads back through the same path.
            Adapters.nullable(Adapters.obj(ValueOfAdapter, true)).toJson(writer, customScalarAdapters, value.NoConnectionError())
        }

        private val names: List<String> = listOf("ngpProfileSwitch")
    }
}
