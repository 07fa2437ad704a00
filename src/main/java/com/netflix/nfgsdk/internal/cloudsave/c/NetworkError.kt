/*
 * Sends one cloud-save slot write to the server and brings local storage in line with the result.
 * The first ParseError overload looks up the remote snapshot id, sends a SaveRequest and passes
 * the response to handleResponse. handleResponse maps each CloudSaveStatus to database updates and
 * to a callback result built by the subclass's getResponse. The exception overload of ParseError
 * drops the request record in the background and turns the exception into a status. Every call is
 * keyed by the callerGuid and reqSlotId given at construction, and slot states are passed to the
 * database as SlotState ordinals, so reordering that enum changes the integers sent.
 */
package com.netflix.nfgsdk.internal.cloudsave.c

import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.android.api.cloudsave.SlotInfo
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.Request
import com.netflix.nfgsdk.internal.cloudsave.a.NetworkError as SaveListener
import com.netflix.nfgsdk.internal.cloudsave.c.`Request$ResourceLocationType` as CloudSaveHelper
import com.netflix.nfgsdk.internal.cloudsave.d.MutateSlotRequest as SaveRequest
import com.netflix.nfgsdk.internal.cloudsave.d.MutateSlotResponse as SaveResponse
import com.netflix.nfgsdk.internal.cloudsave.db.NetworkError as SlotState
import com.netflix.nfgsdk.internal.cloudsave.db.ParseError as DatabaseManager
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.valueOf as SlotSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.min

/**
 * Holds the identity of one slot (callerGuid, reqSlotId) and the collaborators each operation
 * needs; subclasses must supply getResponse.
 */
abstract class NetworkError(
    protected val callerGuid: String,
    protected val reqSlotId: String,
    protected val userAgent: UserAgent,
    protected val netflixSdk: Request,
    protected val databaseManager: DatabaseManager
) {
    /**
     * These protected getters return the constructor properties unchanged for subclasses.
     */
    protected fun AuthFailureError() = callerGuid

    protected fun JSONException() = reqSlotId

    protected fun ParseError() = userAgent

    protected fun NetworkError() = netflixSdk

    protected fun NoConnectionError() = databaseManager

    /**
     * Passes the REMOTE ordinal for this slot to the database, then hands it the given slot, then
     * calls the helper with the caller's guid; each suspend call finishes before the next starts.
     */
    suspend fun NetworkError(slot: Slot) {
        databaseManager.NetworkError(callerGuid, reqSlotId, SlotState.REMOTE.ordinal)
        databaseManager.JSONException(slot)
        CloudSaveHelper.NetworkError(callerGuid, databaseManager)
    }

    suspend fun ParseError(tag: String, slot: Slot, listener: SaveListener): CloudSave.CallbackResult {
        val snapshotId = databaseManager.JSONException(
            callerGuid,
            reqSlotId,
            SlotState.REMOTE.ordinal
        )
        // Logs at most the first 10 characters: 16 characters of content give min(16, 10) = 10 and
        // 3 give all 3; a null content gives a null preview here, but the !! below then throws.
        val previewContent = slot.content?.substring(0, min(slot.content!!.length, 10))
        Log.JSONException(tag, "slotId: $slot, snapshotId:$snapshotId, content: $previewContent")
        // Content and requestUuid must be non-null or this construction throws a
        // NullPointerException.
        val request = SaveRequest(
            reqSlotId,
            snapshotId,
            slot.content!!,
            slot.requestUuid!!,
            userAgent,
            slot.profileGuid,
            listener
        )
        // The response from this call drives every database change made in handleResponse.
        val response = request.execute()
        return handleResponse(slot, response)
    }

    /**
     * Builds a LOCAL-state Slot whose request uuid is reqUuid, the value ParseError later sends as
     * slot.requestUuid.
     */
    fun NoConnectionError(slotInfo: SlotInfo, reqUuid: String): Slot = Slot(
        callerGuid,
        reqSlotId,
        CloudSaveHelper.base64Of(slotInfo),
        SlotState.LOCAL.ordinal,
        null,
        reqUuid,
        null
    )

    /**
     * Subclasses turn a status, slot id, data and optional snapshot or message into the callback
     * result; every return path in this class goes through it.
     */
    abstract fun getResponse(
        status: CloudSaveStatus,
        slotId: String?,
        data: String?,
        snapshot: SlotSnapshot? = null,
        message: String? = null
    ): CloudSave.CallbackResult

    suspend fun ParseError(
        tag: String,
        requestId: String,
        operation: String?,
        exception: Exception
    ): CloudSave.CallbackResult {
        // Runs in a new IO scope and is not awaited, so the request record may still exist when
        // the result is returned.
        CoroutineScope(Dispatchers.IO).launch {
            databaseManager.ParseError(callerGuid, reqSlotId, requestId)
        }

        // The status derived from the exception is reported to the helper and also returned, with
        // null data.
        val status = CloudSaveHelper.ParseError(exception)
        CloudSaveHelper.ParseError(exception.message, status, operation, exception)

        return getResponse(status, reqSlotId, null)
    }

    private suspend fun handleResponse(slot: Slot, response: SaveResponse): CloudSave.CallbackResult {
        // Always true here, so every branch below that checks it clears the request record.
        val clearRequest = true
        // Without a tracked request or a local slot, the slot is flagged as conflicting
        if (databaseManager.NetworkError(callerGuid, response.slotId, response.requestUuid) == null &&
            databaseManager.ParseError(callerGuid, reqSlotId, SlotState.LOCAL.ordinal) == null
        ) {
            databaseManager.AuthFailureError(callerGuid, reqSlotId, SlotState.CONFLICT.ordinal)
        }

        // Statuses the helper accepts here are reported as OK at once, before any request record
        // is cleared.
        if (CloudSaveHelper.NoConnectionError(response.responseStatus)) {
            return getResponse(CloudSaveStatus.OK, response.slotId, response.base64String)
        }

        when (response.responseStatus) {
            CloudSaveStatus.OK -> {
                if (clearRequest) {
                    // Drops the tracked request for this uuid, then stores the slot the helper
                    // builds from the response.
                    databaseManager.ParseError(callerGuid, reqSlotId, response.requestUuid)
                }
                databaseManager.JSONException(CloudSaveHelper.NoConnectionError(callerGuid, response))
                return getResponse(CloudSaveStatus.OK, response.slotId, response.base64String)
            }

            CloudSaveStatus.SLOT_CONFLICT -> {
                // On conflict, the slot from the server and the local slot are both stored, and
                // the snapshot rebuilt from the database is returned under reqSlotId.
                databaseManager.JSONException(CloudSaveHelper.NoConnectionError(callerGuid, response))
                if (!clearRequest) {
                    return getResponse(CloudSaveStatus.ERROR_NETWORK, response.slotId, response.base64String)
                }
                databaseManager.ParseError(callerGuid, reqSlotId, response.requestUuid)
                databaseManager.JSONException(CloudSaveHelper.ParseError(callerGuid, slot))
                val snapshot = CloudSaveHelper.NoConnectionError(callerGuid, reqSlotId, databaseManager)
                return getResponse(response.responseStatus, reqSlotId, snapshot.NetworkError()?.JSONException(), snapshot)
            }

            CloudSaveStatus.ERROR_SIZE_LIMIT_EXCEEDED,
            CloudSaveStatus.ERROR_SLOT_LIMIT_EXCEEDED,
            CloudSaveStatus.ERROR_VALIDATION -> {
                if (clearRequest) {
                    databaseManager.ParseError(callerGuid, reqSlotId, response.requestUuid)
                }
                return getResponse(response.responseStatus, response.slotId, response.base64String, null, response.errorDescription)
            }

            CloudSaveStatus.ERROR_UNKNOWN_SLOT_ID -> {
                if (clearRequest) {
                    databaseManager.ParseError(callerGuid, reqSlotId, response.requestUuid)
                }
                // Passes the REMOTE ordinal to the same call that passes CONFLICT when no request
                // or local slot is found.
                databaseManager.AuthFailureError(callerGuid, reqSlotId, SlotState.REMOTE.ordinal)
                return getResponse(response.responseStatus, response.slotId, response.base64String, null, response.errorDescription)
            }

            CloudSaveStatus.ERROR_INTERNAL -> {
                if (clearRequest) {
                    databaseManager.ParseError(callerGuid, reqSlotId, response.requestUuid)
                }
                // Unlike the other error branches, this reports reqSlotId rather than the slot id
                // from the response.
                return getResponse(response.responseStatus, reqSlotId, response.base64String)
            }

            else -> {
                if (clearRequest) {
                    databaseManager.ParseError(callerGuid, reqSlotId, response.requestUuid)
                }
            }
        }

        // Only statuses from the else branch reach here, and they are reported as ERROR_UNKNOWN.
        return getResponse(CloudSaveStatus.ERROR_UNKNOWN, reqSlotId, response.base64String)
    }
}
