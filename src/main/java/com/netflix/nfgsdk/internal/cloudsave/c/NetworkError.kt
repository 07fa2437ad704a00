package com.netflix.nfgsdk.internal.cloudsave.c

import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.android.api.cloudsave.SlotInfo
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.Request
import com.netflix.nfgsdk.internal.cloudsave.a.NetworkError as SaveListener
import com.netflix.nfgsdk.internal.cloudsave.c.`Request$ResourceLocationType` as CloudSaveHelper
import com.netflix.nfgsdk.internal.cloudsave.d.JSONException as SaveRequest
import com.netflix.nfgsdk.internal.cloudsave.d.NetworkError as SaveResponse
import com.netflix.nfgsdk.internal.cloudsave.db.NetworkError as SlotState
import com.netflix.nfgsdk.internal.cloudsave.db.ParseError as DatabaseManager
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.valueOf as SlotSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.min

/**
 * Every result built here goes through getResponse, so subclasses decide how a status, slot id and
 * data become a CloudSave.CallbackResult.
 */
internal abstract class NetworkError(
    protected val callerGuid: String,
    protected val reqSlotId: String,
    protected val userAgent: UserAgent,
    protected val netflixSdk: Request,
    protected val databaseManager: DatabaseManager
) {
    /**
     * The REMOTE-state fetch runs before the commit, and finish runs only after the slot is
     * committed.
     */
    suspend fun persistSlot(slot: Slot) {
        databaseManager.fetchSlot(callerGuid, reqSlotId, SlotState.REMOTE.ordinal)
        databaseManager.commitSlot(slot)
        CloudSaveHelper.finish(callerGuid, databaseManager)
    }

    suspend fun uploadSlot(tag: String, slot: Slot, listener: SaveListener): CloudSave.CallbackResult {
        val snapshotId = databaseManager.lookupSnapshot(
            callerGuid,
            reqSlotId,
            SlotState.REMOTE.ordinal
        )
        // Only the first 10 characters are logged, so content "abcdefghijkl" logs as "abcdefghij"
        // and a 4-character content logs whole.
        val previewContent = slot.content?.substring(0, min(slot.content!!.length, 10))
        Log.d(tag, "slotId: $slot, snapshotId:$snapshotId, content: $previewContent")
        // slot.content and slot.version must be non-null here, otherwise the !! throws
        // NullPointerException before any request is sent.
        val request = SaveRequest(
            reqSlotId,
            snapshotId,
            slot.content!!,
            slot.version!!,
            userAgent,
            slot.key,
            listener
        )
        val response = request.execute()
        return handleResponse(slot, response)
    }

    /**
     * A new slot always starts in the LOCAL state and carries the caller's reqUuid.
     */
    fun createLocalSlot(slotInfo: SlotInfo, reqUuid: String): Slot = Slot(
        callerGuid,
        reqSlotId,
        CloudSaveHelper.toSlotData(slotInfo),
        SlotState.LOCAL.ordinal,
        null,
        reqUuid,
        null
    )

    abstract fun getResponse(
        status: CloudSaveStatus,
        slotId: String?,
        data: String?,
        snapshot: SlotSnapshot? = null,
        message: String? = null
    ): CloudSave.CallbackResult

    suspend fun handleError(
        tag: String,
        requestId: String,
        operation: String,
        exception: Exception
    ): CloudSave.CallbackResult {
        // The request log runs in its own IO scope and is not awaited, so the error result can
        // return before it completes.
        CoroutineScope(Dispatchers.IO).launch {
            databaseManager.logRequest(callerGuid, reqSlotId, requestId)
        }

        val status = CloudSaveHelper.toStatus(exception)
        CloudSaveHelper.logError(exception.message, status, operation, exception)

        return getResponse(status, reqSlotId, null)
    }

    private suspend fun handleResponse(slot: Slot, response: SaveResponse): CloudSave.CallbackResult {
        val clearRequest = true
        // Without a tracked request or a local slot, the slot is flagged as conflicting
        if (databaseManager.lookup(callerGuid, response.slotId, response.requestId) == null &&
            databaseManager.findSlot(callerGuid, reqSlotId, SlotState.LOCAL.ordinal) == null
        ) {
            databaseManager.setSlotState(callerGuid, reqSlotId, SlotState.CONFLICT.ordinal)
        }

        // Skippable statuses are reported as OK and never reach the status-specific handling
        // below.
        if (CloudSaveHelper.isSkippable(response.status)) {
            return getResponse(CloudSaveStatus.OK, response.slotId, response.content)
        }

        when (response.status) {
            CloudSaveStatus.OK -> {
                if (clearRequest) {
                    databaseManager.logRequest(callerGuid, reqSlotId, response.requestId)
                }
                databaseManager.saveSlot(CloudSaveHelper.toSlot(callerGuid, response))
                return getResponse(CloudSaveStatus.OK, response.slotId, response.content)
            }

            // The server's slot is saved first, then the rebuilt local slot, so the snapshot
            // loaded afterwards reflects both.
            CloudSaveStatus.SLOT_CONFLICT -> {
                databaseManager.saveSlot(CloudSaveHelper.toSlot(callerGuid, response))
                if (!clearRequest) {
                    return getResponse(CloudSaveStatus.ERROR_NETWORK, response.slotId, response.content)
                }
                databaseManager.logRequest(callerGuid, reqSlotId, response.requestId)
                databaseManager.saveSlot(CloudSaveHelper.rebuildSlot(callerGuid, slot))
                val snapshot = CloudSaveHelper.loadSnapshot(callerGuid, reqSlotId, databaseManager)
                // Reports reqSlotId and the snapshot's data rather than the response content.
                return getResponse(response.status, reqSlotId, snapshot.slot?.data, snapshot)
            }

            CloudSaveStatus.ERROR_SIZE_LIMIT_EXCEEDED,
            CloudSaveStatus.ERROR_SLOT_LIMIT_EXCEEDED,
            CloudSaveStatus.ERROR_VALIDATION -> {
                if (clearRequest) {
                    databaseManager.logRequest(callerGuid, reqSlotId, response.requestId)
                }
                return getResponse(response.status, response.slotId, response.content, null, response.errorMessage)
            }

            CloudSaveStatus.ERROR_UNKNOWN_SLOT_ID -> {
                if (clearRequest) {
                    databaseManager.logRequest(callerGuid, reqSlotId, response.requestId)
                }
                // An unknown slot id moves the stored slot back to the REMOTE state.
                databaseManager.setSlotState(callerGuid, reqSlotId, SlotState.REMOTE.ordinal)
                return getResponse(response.status, response.slotId, response.content, null, response.errorMessage)
            }

            CloudSaveStatus.ERROR_INTERNAL -> {
                if (clearRequest) {
                    databaseManager.logRequest(callerGuid, reqSlotId, response.requestId)
                }
                // Reports reqSlotId instead of response.slotId.
                return getResponse(response.status, reqSlotId, response.content)
            }

            else -> {
                if (clearRequest) {
                    databaseManager.logRequest(callerGuid, reqSlotId, response.requestId)
                }
            }
        }

        // Reached only from the else branch, since every other branch returns.
        return getResponse(CloudSaveStatus.ERROR_UNKNOWN, reqSlotId, response.content)
    }
}
