/*
 * Converts a save-slot response between JSON and its model classes, with one adapter object for
 * each level of the response tree. Reading starts at SaveSlotData, which hands
 * ngpProgress_saveSlot to SaveSlotResult. That adapter reads __typename, then rewinds so the
 * inline-fragment adapter for each matching concrete type can read the same object. The success
 * branch nests ResourceLocation and then SlotCurrentSnapshot, and the conflict branch nests
 * ConflictCurrentSnapshot. Both snapshot adapters also rewind to pass the object on to a fragment
 * adapter. Writing follows the same tree, and fragment fields go into the enclosing object.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import b1.JsonReader
import b1.JsonWriter
import x0.Adapter
import x0.Adapters
import x0.CustomScalarAdapters
import x0.Types

/**
 * Serves only as a namespace and holds no state of its own; every adapter inside is an object
 * whose only fields are fixed name lists.
 */
class SnapshotAdapters {
    object ConflictCurrentSnapshot : Adapter<com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.ParseError> {
        /**
         * Only __typename is selected in the first pass; any result other than 0 ends the loop,
         * and the remaining fields are left for the fragment adapter after the rewind.
         */
        private val typenameOnly = listOf("__typename")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.ParseError
        ) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // The fragment adapter writes its fields straight into the same JSON object, with no
            // name of its own, so the output is one flat object holding __typename and the
            // fragment's fields.
            com.netflix.nfgsdk.internal.graphql.data.fragment.logPriorityEvent.NetworkError.toJson(writer, customScalarAdapters, value.context)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.ParseError {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(typenameOnly)) {
                    0 -> {
                        __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                        continue
                    }

                    else -> break
                }
            }
            // The model needs a non-null typename, so a missing one throws instead of building a
            // partial object.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // The fragment is read from the start of the same object
            reader.rewind()
            // Without the rewind above, the fragment adapter would start after the fields already
            // passed by the typename loop and could miss them. That is why every caller wraps this
            // adapter with obj(..., true).
            val context: com.netflix.nfgsdk.internal.graphql.data.fragment.removeIfExclusiveContext =
                com.netflix.nfgsdk.internal.graphql.data.fragment.logPriorityEvent.NetworkError.fromJson(reader, customScalarAdapters)

            return com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.ParseError(__typename, context)
        }
    }

    /**
     * Uses the same two-pass read as ConflictCurrentSnapshot, but the AuthFailureError fragment
     * adapter from logEvent fills the sample field.
     */
    object SlotCurrentSnapshot : Adapter<com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.NoConnectionError> {
        private val typenameOnly = listOf("__typename")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.NoConnectionError
        ) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            com.netflix.nfgsdk.internal.graphql.data.fragment.logEvent.AuthFailureError.toJson(writer, customScalarAdapters, value.sample)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.NoConnectionError {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(typenameOnly)) {
                    0 -> {
                        __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                        continue
                    }

                    else -> break
                }
            }
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // The fragment is read from the start of the same object
            reader.rewind()
            // Like the conflict snapshot, this relies on the rewind just above, and the callers of
            // this adapter also pass true to obj.
            val sample: com.netflix.nfgsdk.internal.graphql.data.fragment.shouldSample =
                com.netflix.nfgsdk.internal.graphql.data.fragment.logEvent.AuthFailureError.fromJson(reader, customScalarAdapters)

            return com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.NoConnectionError(__typename, sample)
        }
    }

    /**
     * Adapts the top-level data object, whose only selected field is ngpProgress_saveSlot.
     */
    object SaveSlotData : Adapter<com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.JSONException> {
        private val saveSlotName = listOf("ngpProgress_saveSlot")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.JSONException {
            var ngpProgressSaveSlot: com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.AuthFailureError? = null
            while (true) {
                when (reader.selectName(saveSlotName)) {
                    0 -> {
                        // If the slot result is null or absent, ngpProgressSaveSlot stays null and
                        // the data object is still built. The true flag is passed for every
                        // adapter in this file that calls rewind, and SaveSlotResult rewinds three
                        // times.
                        ngpProgressSaveSlot = Adapters.nullable(Adapters.obj(SaveSlotResult, true)).fromJson(reader, customScalarAdapters)
                        continue
                    }

                    else -> break
                }
            }

            return com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.JSONException(ngpProgressSaveSlot)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.JSONException
        ) {
            writer.name("ngpProgress_saveSlot")
            // The nullable wrapper covers a null slot result, so this field is written even when
            // no result is present.
            Adapters.nullable(Adapters.obj(SaveSlotResult, true)).toJson(writer, customScalarAdapters, value.ngpProgressSaveSlot)
        }
    }

    /**
     * Models a union-like result: __typename plus one nullable field for each concrete type it can
     * stand for.
     */
    object SaveSlotResult : Adapter<com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.AuthFailureError> {
        private val typenameOnly = listOf("__typename")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.AuthFailureError
        ) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

            // Each non-null branch writes its fields into the same object after __typename. For
            // example, a value with only saveSlotSuccess set writes __typename followed by slot.
            if (value.slotConflict != null) {
                OnSlotConflictError.toJson(writer, customScalarAdapters, value.slotConflict)
            }

            if (value.saveSlotSuccess != null) {
                OnSaveSlotSuccess.toJson(writer, customScalarAdapters, value.saveSlotSuccess)
            }

            if (value.validationError != null) {
                OnValidationError.toJson(writer, customScalarAdapters, value.validationError)
            }
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.AuthFailureError {
            var __typename: String? = null
            var slotConflict: com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.valueOf? = null
            var saveSlotSuccess: com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.Request? = null
            var validationError: com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.values? = null

            while (true) {
                when (reader.selectName(typenameOnly)) {
                    0 -> {
                        __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                        continue
                    }

                    else -> break
                }
            }
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }

            // Each possible concrete type is read from the start of the same object
            reader.rewind()

            // Types.evaluate tests __typename against the listed possible type, using the schema
            // from customScalarAdapters. For example, if __typename is NGPProgress_ValidationError
            // and matches only that type, the first two checks fail and only validationError is
            // filled.
            if (Types.evaluate(Types.possibleTypes("NGPProgress_SlotConflictError"), customScalarAdapters.schema, __typename)) {
                slotConflict = OnSlotConflictError.fromJson(reader, customScalarAdapters)
            }

            // Rewinding before each check lets every branch start from the object's first field,
            // whether or not the branch before it read anything.
            reader.rewind()

            if (Types.evaluate(Types.possibleTypes("NGPProgress_SaveSlotSuccess"), customScalarAdapters.schema, __typename)) {
                saveSlotSuccess = OnSaveSlotSuccess.fromJson(reader, customScalarAdapters)
            }

            reader.rewind()

            if (Types.evaluate(Types.possibleTypes("NGPProgress_ValidationError"), customScalarAdapters.schema, __typename)) {
                validationError = OnValidationError.fromJson(reader, customScalarAdapters)
            }

            // None of the three branches is required. If a typename matches none of the checks,
            // the result carries only __typename and three nulls.
            return com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.AuthFailureError(__typename, slotConflict, saveSlotSuccess, validationError)
        }
    }

    /**
     * Inline-fragment adapter for the success branch; it reads and writes only the slot field.
     */
    object OnSaveSlotSuccess : Adapter<com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.Request> {
        private val slotName = listOf("slot")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.Request
        ) {
            writer.name("slot")
            // ResourceLocation is wrapped without the true flag, and it never calls rewind.
            Adapters.obj(ResourceLocation).toJson(writer, customScalarAdapters, value.slot)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.Request {
            var slot: com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.ResourceLocationType? = null
            while (true) {
                when (reader.selectName(slotName)) {
                    0 -> {
                        slot = Adapters.obj(ResourceLocation).fromJson(reader, customScalarAdapters)
                        continue
                    }

                    else -> break
                }
            }

            // slot is required. If the key never appeared, slot!! throws a NullPointerException
            // instead of returning a partial result.
            return com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.Request(slot!!)
        }
    }

    /**
     * Inline-fragment adapter for the conflict branch, carrying the snapshot currently stored for
     * the slot.
     */
    object OnSlotConflictError : Adapter<com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.valueOf> {
        private val currentSnapshotName = listOf("currentSnapshot")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.valueOf
        ) {
            writer.name("currentSnapshot")
            Adapters.nullable(Adapters.obj(ConflictCurrentSnapshot, true)).toJson(writer, customScalarAdapters, value.currentSnapshot)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.valueOf {
            var currentSnapshot: com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.ParseError? = null
            while (true) {
                when (reader.selectName(currentSnapshotName)) {
                    0 -> {
                        // currentSnapshot may be null or absent, and in either case the conflict
                        // is built without a snapshot.
                        currentSnapshot = Adapters.nullable(Adapters.obj(ConflictCurrentSnapshot, true)).fromJson(reader, customScalarAdapters)
                        continue
                    }

                    else -> break
                }
            }

            return com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.valueOf(currentSnapshot)
        }
    }

    /**
     * Inline-fragment adapter for the validation branch, carrying only an optional description.
     */
    object OnValidationError : Adapter<com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.values> {
        private val descriptionName = listOf("description")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.values
        ) {
            writer.name("description")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.values {
            var description: String? = null
            while (true) {
                when (reader.selectName(descriptionName)) {
                    0 -> {
                        // A missing or null description leaves the field null, so this branch
                        // never fails for lack of data.
                        description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        continue
                    }

                    else -> break
                }
            }

            return com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.values(description)
        }
    }

    object ResourceLocation : Adapter<com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.ResourceLocationType> {
        /**
         * selectName returns a position in this list: 0 for slotClientId and 1 for
         * currentSnapshot. Each position picks the matching case in fromJson.
         */
        private val slotAndSnapshotNames = listOf("slotClientId", "currentSnapshot")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.ResourceLocationType
        ) {
            writer.name("slotClientId")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.slotClientId)
            writer.name("currentSnapshot")
            // The snapshot goes through SlotCurrentSnapshot, which rewinds, so it is wrapped with
            // the true flag on both the write and read sides.
            Adapters.obj(SlotCurrentSnapshot, true).toJson(writer, customScalarAdapters, value.currentSnapshot)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.ResourceLocationType {
            var slotClientId: String? = null
            var currentSnapshot: com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.NoConnectionError? = null
            while (true) {
                when (reader.selectName(slotAndSnapshotNames)) {
                    0 -> {
                        slotClientId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                        continue
                    }

                    1 -> {
                        currentSnapshot = Adapters.obj(SlotCurrentSnapshot, true).fromJson(reader, customScalarAdapters)
                        continue
                    }

                    else -> break
                }
            }

            // Both fields are required. If either key never appeared, its !! throws a
            // NullPointerException, and a value read from two keys in either order is accepted
            // only when both are present.
            return com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.ResourceLocationType(slotClientId!!, currentSnapshot!!)
        }
    }
}
