/*
 * Converts the upiSetHandle mutation response between JSON and models. AuthFailureError reads the
 * optional upiSetHandle. UpiSetHandle reads its __typename and runs four independent type tests,
 * passing the same reader to each result adapter whose test passes. That result is either a
 * success with an optional Handle or one of three errors, each carrying __typename and an optional
 * alert. Each alert adapter (Alert, Alert1, Alert2) reads __typename and then always reads the
 * alertFields fragment through TimeoutError.AlertFieldsAdapter from the same object. Writing
 * mirrors reading, with matched results and fragments written flat after __typename.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.f_2
import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.cancelSession
import com.netflix.nfgsdk.internal.graphql.data.fragment.TimeoutError
import x0.a_2
import x0.b_2
import x0.i_2
import x0.u_2

/**
 * Response adapters of the upiSetHandle mutation (cancelSession); each writes its fields in the
 * order it reads them.
 */
class addContextType {
    /**
     * The root: the nullable upiSetHandle.
     */
    object AuthFailureError : a_2<cancelSession.NetworkError> {
        private val RESPONSE_NAMES: List<String> = listOf("upiSetHandle")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): cancelSession.NetworkError {
            var upiSetHandle: cancelSession.UpiSetHandle? = null
            // A missing upiSetHandle key leaves the result null without error; if the key repeats,
            // the last value read is kept.
            while (reader.C(RESPONSE_NAMES) == 0) {
                upiSetHandle = b_2.b(b_2.c(UpiSetHandle, true)).fromJson(reader, customScalarAdapters)
            }
            return cancelSession.NetworkError(upiSetHandle)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: cancelSession.NetworkError) {
            // The upiSetHandle key is written even when the value is null; the wrapped
            // UpiSetHandle adapter receives the null as is.
            writer.I("upiSetHandle")
            b_2.b(b_2.c(UpiSetHandle, true)).toJson(writer, customScalarAdapters, value.upiSetHandle)
        }
    }

    /**
     * __typename, then the fields of whichever result type the typename matches.
     */
    object UpiSetHandle : a_2<cancelSession.UpiSetHandle> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): cancelSession.UpiSetHandle {
            var typename: String? = null
            while (reader.C(RESPONSE_NAMES) == 0) {
                typename = b_2.a.fromJson(reader, customScalarAdapters)
            }
            // Without __typename none of the four result types can be chosen, so an
            // IllegalStateException is thrown before any of them is read.
            check(typename != null) { "__typename was not found" }
            // Each of the four typed reads follows its own reader.E() call, and they run in the
            // fixed order success, validation, moderation, unavailable.
            reader.E()
            // The tests are not exclusive in this code. For a typename that passes only the
            // UPIHandleModerationError test, onSuccess, onValidation and onUnavailable stay null
            // and only onModeration is read.
            val onSuccess = if (i_2.a(i_2.c("UPISetHandleSuccess"), customScalarAdapters.f(), typename)) {
                OnUPISetHandleSuccess.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            reader.E()
            val onValidation = if (i_2.a(i_2.c("UPIHandleValidationError"), customScalarAdapters.f(), typename)) {
                OnUPIHandleValidationError.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            reader.E()
            val onModeration = if (i_2.a(i_2.c("UPIHandleModerationError"), customScalarAdapters.f(), typename)) {
                OnUPIHandleModerationError.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            reader.E()
            // The unavailable test runs last, so for a typename accepted by more than one test,
            // every accepted result is read in turn.
            val onUnavailable = if (i_2.a(i_2.c("UPIHandleUnavailableError"), customScalarAdapters.f(), typename)) {
                OnUPIHandleUnavailableError.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            // The raw typename is returned with all four results, so a typename that passes no
            // test still gives a value whose results are all null.
            return cancelSession.UpiSetHandle(typename, onSuccess, onValidation, onModeration, onUnavailable)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: cancelSession.UpiSetHandle) {
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // Only non-null results are written, each flat in the same object after __typename and
            // in the same order as fromJson reads them.
            value.onUPISetHandleSuccess?.let { OnUPISetHandleSuccess.toJson(writer, customScalarAdapters, it) }
            value.onUPIHandleValidationError?.let { OnUPIHandleValidationError.toJson(writer, customScalarAdapters, it) }
            value.onUPIHandleModerationError?.let { OnUPIHandleModerationError.toJson(writer, customScalarAdapters, it) }
            value.onUPIHandleUnavailableError?.let { OnUPIHandleUnavailableError.toJson(writer, customScalarAdapters, it) }
        }
    }

    /**
     * The nullable new handle.
     */
    object OnUPISetHandleSuccess : a_2<cancelSession.OnUPISetHandleSuccess> {
        private val RESPONSE_NAMES: List<String> = listOf("handle")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): cancelSession.OnUPISetHandleSuccess {
            var handle: cancelSession.valueOf? = null
            // handle is read only while the call returns 0; a missing key leaves handle null, and
            // the success value is still built.
            while (reader.C(RESPONSE_NAMES) == 0) {
                handle = b_2.b(b_2.c(Handle, true)).fromJson(reader, customScalarAdapters)
            }
            return cancelSession.OnUPISetHandleSuccess(handle)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: cancelSession.OnUPISetHandleSuccess) {
            writer.I("handle")
            b_2.b(b_2.c(Handle, true)).toJson(writer, customScalarAdapters, value.handle)
        }
    }

    /**
     * __typename and the nullable fullHandle.
     */
    object Handle : a_2<cancelSession.valueOf> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename", "fullHandle")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): cancelSession.valueOf {
            var typename: String? = null
            var fullHandle: String? = null
            // Reading ends at the first result that is neither 0 nor 1. __typename is required and
            // throws NullPointerException through !! when missing, while fullHandle may be absent
            // or null.
            while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> typename = b_2.a.fromJson(reader, customScalarAdapters)
                    1 -> fullHandle = b_2.i.fromJson(reader, customScalarAdapters)
                    else -> return cancelSession.valueOf(typename!!, fullHandle)
                }
            }
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: cancelSession.valueOf) {
            // Both keys are always written, including fullHandle when its value is null.
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            writer.I("fullHandle")
            b_2.i.toJson(writer, customScalarAdapters, value.fullHandle)
        }
    }

    /**
     * __typename and the nullable alert of a UPIHandleValidationError.
     */
    object OnUPIHandleValidationError : a_2<cancelSession.OnUPIHandleValidationError> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename", "alert")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): cancelSession.OnUPIHandleValidationError {
            var typename: String? = null
            var alert: cancelSession.Alert? = null
            // alert may be absent or null; only __typename is forced with !!, so its absence
            // throws NullPointerException when reading ends.
            while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> typename = b_2.a.fromJson(reader, customScalarAdapters)
                    1 -> alert = b_2.b(b_2.c(Alert, true)).fromJson(reader, customScalarAdapters)
                    else -> return cancelSession.OnUPIHandleValidationError(typename!!, alert)
                }
            }
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: cancelSession.OnUPIHandleValidationError) {
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            writer.I("alert")
            // The alert is written through the same wrapped Alert adapter that reads it, and its
            // key is written even when the value is null.
            b_2.b(b_2.c(Alert, true)).toJson(writer, customScalarAdapters, value.alert)
        }
    }

    /**
     * __typename, then the alertFields fragment read from the same object.
     */
    object Alert : a_2<cancelSession.Alert> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): cancelSession.Alert {
            var typename: String? = null
            // A repeated __typename key overwrites the earlier one; the value that remains is the
            // one checked below.
            while (reader.C(RESPONSE_NAMES) == 0) {
                typename = b_2.a.fromJson(reader, customScalarAdapters)
            }
            check(typename != null) { "__typename was not found" }
            reader.E()
            // Unlike the result adapters, no type test guards the fragment: after reader.E(), the
            // alertFields adapter always runs on this object, whatever the typename.
            return cancelSession.Alert(typename, TimeoutError.AlertFieldsAdapter.fromJson(reader, customScalarAdapters))
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: cancelSession.Alert) {
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // alertFields is written into the same object after __typename, not under a key of its
            // own, matching how fromJson reads it.
            TimeoutError.AlertFieldsAdapter.toJson(writer, customScalarAdapters, value.alertFields)
        }
    }

    /**
     * __typename and the nullable alert of a UPIHandleModerationError.
     */
    object OnUPIHandleModerationError : a_2<cancelSession.OnUPIHandleModerationError> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename", "alert")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): cancelSession.OnUPIHandleModerationError {
            var typename: String? = null
            var alert: cancelSession.Alert1? = null
            // Follows the same reading rules as OnUPIHandleValidationError, but the alert is read
            // by Alert1 and typed cancelSession.Alert1.
            while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> typename = b_2.a.fromJson(reader, customScalarAdapters)
                    1 -> alert = b_2.b(b_2.c(Alert1, true)).fromJson(reader, customScalarAdapters)
                    else -> return cancelSession.OnUPIHandleModerationError(typename!!, alert)
                }
            }
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: cancelSession.OnUPIHandleModerationError) {
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            writer.I("alert")
            b_2.b(b_2.c(Alert1, true)).toJson(writer, customScalarAdapters, value.alert)
        }
    }

    /**
     * __typename, then the alertFields fragment read from the same object.
     */
    object Alert1 : a_2<cancelSession.Alert1> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): cancelSession.Alert1 {
            var typename: String? = null
            while (reader.C(RESPONSE_NAMES) == 0) {
                typename = b_2.a.fromJson(reader, customScalarAdapters)
            }
            check(typename != null) { "__typename was not found" }
            reader.E()
            // Alert1 follows Alert step for step and differs only in the model type it builds;
            // Alert, Alert1 and Alert2 each hold their own copy of these steps.
            return cancelSession.Alert1(typename, TimeoutError.AlertFieldsAdapter.fromJson(reader, customScalarAdapters))
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: cancelSession.Alert1) {
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            TimeoutError.AlertFieldsAdapter.toJson(writer, customScalarAdapters, value.alertFields)
        }
    }

    /**
     * __typename and the nullable alert of a UPIHandleUnavailableError.
     */
    object OnUPIHandleUnavailableError : a_2<cancelSession.OnUPIHandleUnavailableError> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename", "alert")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): cancelSession.OnUPIHandleUnavailableError {
            var typename: String? = null
            var alert: cancelSession.Alert2? = null
            // The same rules apply again, with Alert2 as the alert adapter: __typename is required
            // and alert may be absent or null.
            while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> typename = b_2.a.fromJson(reader, customScalarAdapters)
                    1 -> alert = b_2.b(b_2.c(Alert2, true)).fromJson(reader, customScalarAdapters)
                    else -> return cancelSession.OnUPIHandleUnavailableError(typename!!, alert)
                }
            }
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: cancelSession.OnUPIHandleUnavailableError) {
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            writer.I("alert")
            // The alert key is written even when the alert is null.
            b_2.b(b_2.c(Alert2, true)).toJson(writer, customScalarAdapters, value.alert)
        }
    }

    /**
     * __typename, then the alertFields fragment read from the same object.
     */
    object Alert2 : a_2<cancelSession.Alert2> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): cancelSession.Alert2 {
            var typename: String? = null
            while (reader.C(RESPONSE_NAMES) == 0) {
                typename = b_2.a.fromJson(reader, customScalarAdapters)
            }
            check(typename != null) { "__typename was not found" }
            reader.E()
            // As in Alert and Alert1, the fragment is read with no type test once __typename has
            // been checked.
            return cancelSession.Alert2(typename, TimeoutError.AlertFieldsAdapter.fromJson(reader, customScalarAdapters))
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: cancelSession.Alert2) {
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // Writes the fragment flat after __typename, as in Alert.
            TimeoutError.AlertFieldsAdapter.toJson(writer, customScalarAdapters, value.alertFields)
        }
    }
}
