package com.netflix.android.api.cloudsave

/**
 * Saves, reads and deletes the player's save slots, and resolves slot conflicts. Each call hands its
 * callback exactly one result.
 */
interface CloudSave {
    fun saveSlot(slotId: String, slotInfo: SlotInfo, callback: SaveSlotCallback)

    fun readSlot(slotId: String, callback: ReadSlotCallback)

    fun deleteSlot(slotId: String, callback: DeleteSlotCallback)

    fun getSlotIds(callback: GetSlotIdsCallback)

    fun resolveConflict(slotId: String, resolution: CloudSaveResolution, callback: ResolveConflictCallback)

    /**
     * Common base of the cloud-save results.
     */
    abstract class CallbackResult

    /**
     * Result of [saveSlot]; on a conflict it carries both sides.
     */
    class SaveSlotResult(
        @JvmField
        val status: CloudSaveStatus,

        @JvmField
        val conflictResolution: ConflictResolution? = null,

        @JvmField
        val errorDescription: String? = null) : CallbackResult()

    /**
     * Result of [readSlot]: the slot data, or both sides on a conflict.
     */
    class ReadSlotResult(
        @JvmField
        val slotInfo: ExtendedSlotInfo,

        @JvmField
        val status: CloudSaveStatus,

        @JvmField
        val conflictResolution: ConflictResolution? = null,

        @JvmField
        val errorDescription: String? = null) : CallbackResult()

    /**
     * Result of [deleteSlot]; on a conflict it carries both sides.
     */
    class DeleteSlotResult(
        @JvmField
        val status: CloudSaveStatus,

        @JvmField
        val conflictResolution: ConflictResolution? = null,

        @JvmField
        val conflictPayload: String? = null) : CallbackResult()

    /**
     * Result of [getSlotIds].
     */
    class GetSlotIdsResult(
        @JvmField
        val slotIds: List<String>,

        @JvmField
        val status: CloudSaveStatus) : CallbackResult()

    /**
     * Result of [resolveConflict].
     */
    class ResolveConflictResult(
        @JvmField
        val status: CloudSaveStatus,

        @JvmField
        val errorDescription: String? = null) : CallbackResult()

    /**
     * Receives the result of [saveSlot].
     */
    interface SaveSlotCallback {
        fun onResult(result: SaveSlotResult)
    }

    /**
     * Receives the result of [readSlot].
     */
    interface ReadSlotCallback {
        fun onResult(result: ReadSlotResult)
    }

    /**
     * Receives the result of [deleteSlot].
     */
    interface DeleteSlotCallback {
        fun onResult(result: DeleteSlotResult)
    }

    /**
     * Receives the result of [getSlotIds].
     */
    interface GetSlotIdsCallback {
        fun onResult(result: GetSlotIdsResult)
    }

    /**
     * Receives the result of [resolveConflict].
     */
    interface ResolveConflictCallback {
        fun onResult(result: ResolveConflictResult)
    }
}
