/*
 * Converts the ngpLogout response between the reader and writer objects and start's nested
 * classes. JSONException, the root, hands its field to NgpLogout. NgpLogout reads __typename, then
 * lets OnNGPLogoutSuccess or OnNGPLogoutFailure read the rest of the same object, as i_2.a
 * decides. Each of those two branch adapters loops over two names with a when, and each reads
 * __typename again itself. Every toJson writes keys in the order its fromJson reads them.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.f_2
import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.start
import x0.a_2
import x0.b_2
import x0.i_2
import x0.u_2

/**
 * Response adapters of the NgpLogout mutation (start); each writes its fields in the order it
 * reads them.
 */
class reportOnStartSession {
    /**
     * The root: the nullable ngpLogout.
     */
    object JSONException : a_2<start.JSONException> {
        private val RESPONSE_NAMES: List<String> = listOf("ngpLogout")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): start.JSONException {
            var ngpLogout: start.NoConnectionError? = null
            while (reader.C(RESPONSE_NAMES) == 0) {
                // The loop runs while C returns 0, the only entry of RESPONSE_NAMES. An absent
                // name leaves ngpLogout null, and a repeated one keeps the last value read.
                ngpLogout = b_2.b(b_2.c(NgpLogout, true)).fromJson(reader, customScalarAdapters)
            }
            return start.JSONException(ngpLogout)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: start.JSONException) {
            writer.I("ngpLogout")
            b_2.b(b_2.c(NgpLogout, true)).toJson(writer, customScalarAdapters, value.ngpLogout)
        }
    }

    /**
     * __typename, then the success or the failure fields, whichever the typename matches.
     */
    object NgpLogout : a_2<start.NoConnectionError> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): start.NoConnectionError {
            var typename: String? = null
            while (reader.C(RESPONSE_NAMES) == 0) {
                typename = b_2.a.fromJson(reader, customScalarAdapters)
            }
            // A missing __typename fails with IllegalStateException before either branch runs.
            check(typename != null) { "__typename was not found" }
            // E is called before each branch check, and each branch adapter reads only after its
            // own E call.
            reader.E()
            // Each branch field is set only when i_2.a accepts the typename for its type name.
            // When neither name is accepted, both fields stay null and only the typename is kept.
            val onSuccess = if (i_2.a(i_2.c("NGPLogoutSuccess"), customScalarAdapters.f(), typename)) {
                OnNGPLogoutSuccess.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            reader.E()
            val onFailure = if (i_2.a(i_2.c("NGPLogoutFailure"), customScalarAdapters.f(), typename)) {
                OnNGPLogoutFailure.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            return start.NoConnectionError(typename, onSuccess, onFailure)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: start.NoConnectionError) {
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // Success is written before failure, each only when non-null and without a key of its
            // own, so its fields follow __typename directly.
            val onSuccess = value.onNGPLogoutSuccess
            if (onSuccess != null) {
                OnNGPLogoutSuccess.toJson(writer, customScalarAdapters, onSuccess)
            }
            val onFailure = value.onNGPLogoutFailure
            if (onFailure != null) {
                OnNGPLogoutFailure.toJson(writer, customScalarAdapters, onFailure)
            }
        }
    }

    /**
     * __typename and message of an NGPLogoutSuccess.
     */
    object OnNGPLogoutSuccess : a_2<start.OnNGPLogoutSuccess> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename", "message")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): start.OnNGPLogoutSuccess {
            var typename: String? = null
            var message: String? = null
            // The loop ends only through the else branch, when C returns something other than 0 or
            // 1, the positions of __typename and message in RESPONSE_NAMES.
            while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> typename = b_2.a.fromJson(reader, customScalarAdapters)
                    // message is passed on as nullable, so a missing message gives null. A missing
                    // __typename instead makes typename!! throw NullPointerException when the
                    // object is built.
                    1 -> message = b_2.i.fromJson(reader, customScalarAdapters)
                    else -> return start.OnNGPLogoutSuccess(typename!!, message)
                }
            }
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: start.OnNGPLogoutSuccess) {
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            writer.I("message")
            b_2.i.toJson(writer, customScalarAdapters, value.message)
        }
    }

    /**
     * __typename and reason of an NGPLogoutFailure.
     */
    object OnNGPLogoutFailure : a_2<start.OnNGPLogoutFailure> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename", "reason")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): start.OnNGPLogoutFailure {
            var typename: String? = null
            var reason: String? = null
            while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> typename = b_2.a.fromJson(reader, customScalarAdapters)
                    // Both fields are required: once the loop ends, typename!! and reason!! throw
                    // NullPointerException for whichever name C never returned. For example, a
                    // failure object that carries only __typename fails on reason.
                    1 -> reason = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> return start.OnNGPLogoutFailure(typename!!, reason!!)
                }
            }
        }

        /**
         * __typename is written again after the one NgpLogout.toJson already wrote, matching
         * fromJson, which reads __typename at both levels.
         */
        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: start.OnNGPLogoutFailure) {
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            writer.I("reason")
            b_2.a.toJson(writer, customScalarAdapters, value.reason)
        }
    }
}
