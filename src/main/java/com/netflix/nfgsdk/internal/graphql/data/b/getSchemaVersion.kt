/*
 * Converts the upiHandleAvailability response between the reader and writer objects and
 * endSession's nested classes. NetworkError, the root, hands its field to UpiHandleAvailability.
 * UpiHandleAvailability reads __typename, then lets OnUPIHandleAvailable or
 * OnUPIHandleUnavailableError read the rest of the same object, as i_2.a decides. Those branches
 * go one level deeper: LocalizedDescription and Alert each read their own __typename, then pass
 * the same reader on to ExtLogger.AuthFailureError or TimeoutError.AlertFieldsAdapter. Every
 * toJson writes keys in the order its fromJson reads them.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.f_2
import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.endSession
import com.netflix.nfgsdk.internal.graphql.data.fragment.ExtLogger
import com.netflix.nfgsdk.internal.graphql.data.fragment.TimeoutError
import x0.a_2
import x0.b_2
import x0.i_2
import x0.u_2

/**
 * Response adapters of the upiHandleAvailability query (endSession); each writes its fields in the
 * order it reads them.
 */
class getSchemaVersion {
    /**
     * The root: the nullable upiHandleAvailability.
     */
    object NetworkError : a_2<endSession.NetworkError> {
        private val RESPONSE_NAMES: List<String> = listOf("upiHandleAvailability")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): endSession.NetworkError {
            var availability: endSession.UpiHandleAvailability? = null
            // The loop continues while C returns 0, matching the single entry of RESPONSE_NAMES. A
            // repeated name overwrites the earlier value, and a missing one leaves availability
            // null.
            while (reader.C(RESPONSE_NAMES) == 0) {
                availability = b_2.b(b_2.c(UpiHandleAvailability, true)).fromJson(reader, customScalarAdapters)
            }
            return endSession.NetworkError(availability)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: endSession.NetworkError) {
            writer.I("upiHandleAvailability")
            // The upiHandleAvailability key is always written; a null value goes through the same
            // b_2.b(b_2.c(..., true)) chain that fromJson uses.
            b_2.b(b_2.c(UpiHandleAvailability, true)).toJson(writer, customScalarAdapters, value.upiHandleAvailability)
        }
    }

    /**
     * __typename, then the available or the unavailable fields, whichever the typename matches.
     */
    object UpiHandleAvailability : a_2<endSession.UpiHandleAvailability> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): endSession.UpiHandleAvailability {
            var typename: String? = null
            while (reader.C(RESPONSE_NAMES) == 0) {
                typename = b_2.a.fromJson(reader, customScalarAdapters)
            }
            // Without __typename neither branch can be chosen, so the read fails here with
            // IllegalStateException.
            check(typename != null) { "__typename was not found" }
            // E precedes each typed branch, and each branch adapter reads from the reader only
            // after its own E call.
            reader.E()
            // Each branch is filled only when i_2.a accepts the typename for its type name, and is
            // null otherwise. The two checks are independent, so for a typename that i_2.a rejects
            // for both names, the result holds only the typename.
            val onAvailable = if (i_2.a(i_2.c("UPIHandleAvailable"), customScalarAdapters.f(), typename)) {
                OnUPIHandleAvailable.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            reader.E()
            val onUnavailable = if (i_2.a(i_2.c("UPIHandleUnavailableError"), customScalarAdapters.f(), typename)) {
                OnUPIHandleUnavailableError.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            return endSession.UpiHandleAvailability(typename, onAvailable, onUnavailable)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: endSession.UpiHandleAvailability) {
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // Branches are written after __typename in a fixed order, available before
            // unavailable, each only when non-null and with no wrapping key of its own.
            val onAvailable = value.onUPIHandleAvailable
            if (onAvailable != null) {
                OnUPIHandleAvailable.toJson(writer, customScalarAdapters, onAvailable)
            }
            val onUnavailable = value.onUPIHandleUnavailableError
            if (onUnavailable != null) {
                OnUPIHandleUnavailableError.toJson(writer, customScalarAdapters, onUnavailable)
            }
        }
    }

    /**
     * The nullable localizedDescription of an available handle.
     */
    object OnUPIHandleAvailable : a_2<endSession.OnUPIHandleAvailable> {
        private val RESPONSE_NAMES: List<String> = listOf("localizedDescription")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): endSession.OnUPIHandleAvailable {
            var description: endSession.LocalizedDescription? = null
            while (reader.C(RESPONSE_NAMES) == 0) {
                // An absent localizedDescription leaves the field null, and LocalizedDescription
                // is reached through the same b_2.b(b_2.c(..., true)) chain as in toJson.
                description = b_2.b(b_2.c(LocalizedDescription, true)).fromJson(reader, customScalarAdapters)
            }
            return endSession.OnUPIHandleAvailable(description)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: endSession.OnUPIHandleAvailable) {
            writer.I("localizedDescription")
            b_2.b(b_2.c(LocalizedDescription, true)).toJson(writer, customScalarAdapters, value.localizedDescription)
        }
    }

    /**
     * __typename, then the localizedStringFields fragment read from the same object.
     */
    object LocalizedDescription : a_2<endSession.LocalizedDescription> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): endSession.LocalizedDescription {
            var typename: String? = null
            while (reader.C(RESPONSE_NAMES) == 0) {
                typename = b_2.a.fromJson(reader, customScalarAdapters)
            }
            // __typename is required here as well, and this check runs before E and before the
            // fragment adapter reads anything.
            check(typename != null) { "__typename was not found" }
            reader.E()
            // The fragment adapter reads from the same reader after E, so its fields come from
            // this object rather than from a nested one.
            return endSession.LocalizedDescription(typename, ExtLogger.AuthFailureError.fromJson(reader, customScalarAdapters))
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: endSession.LocalizedDescription) {
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // No key is written for localizedStringFields; its adapter writes its own fields
            // straight after __typename, mirroring fromJson.
            ExtLogger.AuthFailureError.toJson(writer, customScalarAdapters, value.localizedStringFields)
        }
    }

    /**
     * The nullable alert of an unavailable handle.
     */
    object OnUPIHandleUnavailableError : a_2<endSession.OnUPIHandleUnavailableError> {
        private val RESPONSE_NAMES: List<String> = listOf("alert")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): endSession.OnUPIHandleUnavailableError {
            var alert: endSession.Alert? = null
            while (reader.C(RESPONSE_NAMES) == 0) {
                // alert stays null when C never returns its name, and a repeated name keeps the
                // last value read.
                alert = b_2.b(b_2.c(Alert, true)).fromJson(reader, customScalarAdapters)
            }
            return endSession.OnUPIHandleUnavailableError(alert)
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: endSession.OnUPIHandleUnavailableError) {
            writer.I("alert")
            b_2.b(b_2.c(Alert, true)).toJson(writer, customScalarAdapters, value.alert)
        }
    }

    /**
     * __typename, then the alertFields fragment read from the same object.
     */
    object Alert : a_2<endSession.Alert> {
        private val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: u_2): endSession.Alert {
            var typename: String? = null
            while (reader.C(RESPONSE_NAMES) == 0) {
                typename = b_2.a.fromJson(reader, customScalarAdapters)
            }
            // A missing __typename stops the read with IllegalStateException before the
            // alertFields part is read.
            check(typename != null) { "__typename was not found" }
            reader.E()
            return endSession.Alert(typename, TimeoutError.AlertFieldsAdapter.fromJson(reader, customScalarAdapters))
        }

        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: endSession.Alert) {
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // alertFields are written straight after __typename with no key of their own, the same
            // layout that fromJson reads.
            TimeoutError.AlertFieldsAdapter.toJson(writer, customScalarAdapters, value.alertFields)
        }
    }
}
