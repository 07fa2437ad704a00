package com.netflix.nfgsdk.internal.cloudsave.db

/**
 * Room DAO over slot_table (implemented by [SlotDao]). Rows are matched by profile guid, slot id and
 * state ordinal or request uuid.
 */
interface AuthFailureError {
    /** Inserts the row, replacing one with the same key. */
    suspend fun JSONException(slot: Slot)

    /** Deletes every row of the slot. */
    suspend fun NoConnectionError(profileGuid: String, slotId: String)

    /** Deletes the slot's row in [state]. */
    suspend fun NetworkError(profileGuid: String, slotId: String, state: Int)

    /** Deletes the slot's row made by the request [requestUuid]. */
    suspend fun AuthFailureError(profileGuid: String, slotId: String, requestUuid: String)

    /** Deletes the slot's rows in any state but [state]. */
    suspend fun NoConnectionError(profileGuid: String, slotId: String, state: Int)

    /** Slot ids of the profile's rows. */
    suspend fun ParseError(profileGuid: String): List<String>

    /** Slot ids of the profile's rows in [state]. */
    suspend fun AuthFailureError(profileGuid: String, state: Int): List<String>

    /** The profile's rows. */
    suspend fun JSONException(profileGuid: String): List<Slot>

    /** The slot's row made by the request [requestUuid], if any. */
    suspend fun NoConnectionError(profileGuid: String, slotId: String, requestUuid: String): Slot?

    /** The slot's row in [state], if any. */
    suspend fun AuthFailureError(profileGuid: String, slotId: String, state: Int): Slot?

    /** Last snapshot id of the slot's row in [state], if any. */
    suspend fun ParseError(profileGuid: String, slotId: String, state: Int): String?

    /** Every row of every profile. */
    suspend fun NetworkError(): List<Slot>
}
