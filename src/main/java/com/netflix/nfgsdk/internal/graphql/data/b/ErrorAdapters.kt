/*
 * Converts a nested response between JSON and objects: a top-level object with "ngpProgress_slot",
 * whose object carries "__typename" plus an optional slot part and an optional validation-error
 * part. The slot part carries "slotClientId" and "currentSnapshot", and the snapshot's body is
 * handled by a fragment adapter. Reading descends DataAdapter → NgpProgressSlotAdapter →
 * SlotAdapter or ValidationErrorAdapter → CurrentSnapshotAdapter → fragment, and writing follows
 * the same order. Each adapter holds only its fixed list of response names, so no mutable state is
 * shared. The typename-driven adapters read "__typename" first and call reader.E() before each
 * dependent read.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.f_2
import b1.g_2
import com.netflix.nfgsdk.internal.graphql.data.addContext.AuthFailureError as ProgressSlotData
import com.netflix.nfgsdk.internal.graphql.data.addContext.JSONException as CurrentSnapshot
import com.netflix.nfgsdk.internal.graphql.data.addContext.NetworkError as Slot
import com.netflix.nfgsdk.internal.graphql.data.addContext.NoConnectionError as NgpProgressSlot
import com.netflix.nfgsdk.internal.graphql.data.addContext.Request as ValidationError
import com.netflix.nfgsdk.internal.graphql.data.fragment.logPriorityEvent as SnapshotFragmentAdapters
import x0.a_2
import x0.b_2
import x0.i_2
import x0.u_2

object SlotAdapters {
    
    /**
     * Adapter for the top-level object; its only field may be absent or null.
     */
    object DataAdapter: a_2<ProgressSlotData> {
        private val RESPONSE_NAMES = listOf(
            "ngpProgress_slot"
        )
        
        override fun fromJson(reader: f_2, customScalarAdapters: u_2): ProgressSlotData {
            var _ngpProgressSlot: NgpProgressSlot? = null
            
            while (true) {
                // The loop assigns only while C returns 0 and stops at the first other result, so
                // a repeated field keeps its last value.
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> _ngpProgressSlot = b_2.b(
                        b_2.c(NgpProgressSlotAdapter, true)
                    ).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            
            // If "ngpProgress_slot" never came back as index 0, the result is built with null.
            return ProgressSlotData(_ngpProgressSlot)
        }
        
        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: ProgressSlotData) {
            writer.I("ngpProgress_slot")
            // The key is written unconditionally, and the value, which may be null, goes through
            // the same b_2.b(b_2.c(...)) chain that fromJson uses, keeping read and write
            // symmetric.
            b_2.b(
                b_2.c(NgpProgressSlotAdapter, true)
            ).toJson(writer, customScalarAdapters, value.ParseError())
        }
    }
    
    /**
     * Typename-driven adapter: the parts it fills depend on the "__typename" value read first.
     */
    object NgpProgressSlotAdapter: a_2<NgpProgressSlot> {
        private val RESPONSE_NAMES = listOf(
            "__typename"
        )
        
        override fun fromJson(reader: f_2, customScalarAdapters: u_2): NgpProgressSlot {
            var _typename: String? = null
            
            while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> _typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val typename = _typename
            // A missing "__typename" is fatal, so every object of this shape must include it.
            if (typename == null) {
                throw IllegalStateException("__typename was not found")
            } else {
                // Rewind so each matching type condition reads the object from the start
                reader.E()
                // Each part is read only when i_2.a accepts the typename for that condition,
                // otherwise it is null. The two checks are independent, so both, one or neither
                // part may be filled.
                val slot = if (i_2.a(i_2.c("NGPProgress_Slot"),
                        customScalarAdapters.f(), typename))
                    SlotAdapter.fromJson(reader, customScalarAdapters)
                else null
                // Needed because SlotAdapter has already advanced the reader. Without it, the
                // validation-error read would start where the slot read stopped.
                reader.E()
                val validationError = if (i_2.a(i_2.c("NGPProgress_ValidationError"),
                        customScalarAdapters.f(), typename))
                    ValidationErrorAdapter.fromJson(reader, customScalarAdapters)
                else null
                
                return NgpProgressSlot(typename, slot, validationError)
            }
        }
        
        /**
         * Writes the typename, then only the non-null parts. Each part adapter writes its keys
         * into the same object, so the result is flat.
         */
        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: NgpProgressSlot) {
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.NetworkError())

            value.JSONException()?.let {
                SlotAdapter.toJson(writer, customScalarAdapters, it)
            }
            value.NoConnectionError()?.let {
                ValidationErrorAdapter.toJson(writer, customScalarAdapters, it)
            }
        }
    }
    
    object ValidationErrorAdapter: a_2<ValidationError> {
        private val RESPONSE_NAMES = listOf("description")
        /**
         * Absent or null "description" yields a ValidationError holding null.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: u_2): ValidationError {
            
            var _description: String? = null
            
            while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> _description = b_2.i.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            
            return ValidationError(_description)
        }
        
        override fun toJson(
            writer: g_2,
            customScalarAdapters: u_2,
            value: ValidationError
        ) {
            writer.I("description")
            b_2.i.toJson(writer, customScalarAdapters, value.NoConnectionError())
        }
    }
    
    object SlotAdapter: a_2<Slot> {
        private val RESPONSE_NAMES = listOf(
            "slotClientId",
            "currentSnapshot"
        )
        
        override fun fromJson(reader: f_2, customScalarAdapters: u_2): Slot {
            var _slotClientId: String? = null
            var _currentSnapshot: CurrentSnapshot? = null
            
            while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> _slotClientId = b_2.a.fromJson(reader, customScalarAdapters)
                    // The snapshot uses b_2.c(CurrentSnapshotAdapter, true) in both fromJson and
                    // toJson.
                    1 -> _currentSnapshot = b_2.c(
                        CurrentSnapshotAdapter, true
                    ).fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // Both fields are required: if either never arrived, `!!` throws NullPointerException.
            return Slot(
                _slotClientId!!, _currentSnapshot!!
            )
        }
        
        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: Slot) {
            writer.I("slotClientId")
            b_2.a.toJson(writer, customScalarAdapters, value.NetworkError())
            writer.I("currentSnapshot")
            b_2.c(CurrentSnapshotAdapter, true).toJson(
                writer, customScalarAdapters, value.AuthFailureError()
            )
        }
    }
    
    object CurrentSnapshotAdapter: a_2<CurrentSnapshot> {
        private val RESPONSE_NAMES = listOf(
            "__typename"
        )
        
        override fun fromJson(reader: f_2, customScalarAdapters: u_2): CurrentSnapshot {
            var _typename: String? = null
            
            while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> _typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Same rule as NgpProgressSlotAdapter: no "__typename" means IllegalStateException.
            val typename = _typename ?: throw IllegalStateException("__typename was not found")

            // Rewind so the fragment adapter reads the object from the start
            reader.E()

            // The fragment adapter receives the whole object after the rewind. The typename is
            // stored alongside it rather than inside it.
            val fragment = SnapshotFragmentAdapters.NetworkError.ParseError.NetworkError(reader, customScalarAdapters)
            return CurrentSnapshot(
                typename, fragment
            )
        }
        
        override fun toJson(writer: g_2, customScalarAdapters: u_2, value: CurrentSnapshot) {
            writer.I("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.JSONException())
            // The fragment's keys follow "__typename" in the same object, mirroring the fromJson
            // layout.
            SnapshotFragmentAdapters.NetworkError.ParseError.NoConnectionError(writer, customScalarAdapters, value.NoConnectionError())
        }
    }
}
