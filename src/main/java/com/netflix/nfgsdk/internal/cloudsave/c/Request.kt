/*
 * Runs one cloud-save slot write on the IO dispatcher and turns the outcome into a
 * CloudSave.SaveSlotResult. saveSlot rejects missing data, builds the slot through inherited
 * helpers, and then does one of two things. It answers OK at once when the shared context check is
 * true, or it hands the slot to the inherited ParseError(TAG, slot, cloudSaveCl). The validation
 * and OK results pass through sendResponse, which adjusts and logs the status.
 */
package com.netflix.nfgsdk.internal.cloudsave.c

import android.content.Context
import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.android.api.cloudsave.SlotInfo
import com.netflix.cl.model.game.CloudSaveWriteType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.db.ParseError
import com.netflix.nfgsdk.internal.cloudsave.db.valueOf
import com.netflix.nfgsdk.internal.cloudsave.c.`Request$ResourceLocationType` as ResourceLocationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * reqUuid defaults to a fresh random UUID string, and is the id used both to build the slot and to
 * report a failure.
 */
class Request(
    callerGuid: String,
    reqSlotId: String,
    userAgent: UserAgent,
    netflixSdk: com.netflix.nfgsdk.internal.Request,
    databaseManager: ParseError,
    private val slotInfo: SlotInfo,
    private val cloudSaveCl: com.netflix.nfgsdk.internal.cloudsave.a.NetworkError,
    private val reqUuid: String = ResourceLocationType.ParseError()
) : NetworkError(callerGuid, reqSlotId, userAgent, netflixSdk, databaseManager) {

    /**
     * Forwards to sendResponse, so results built through this override are SaveSlotResult
     * instances, which the casts in saveSlot rely on.
     */
    override fun getResponse(
        response: CloudSaveStatus,
        slotName: String?,
        requestUuid: String?,
        slotTuple: valueOf?,
        syncTag: String?
    ): CloudSave.CallbackResult {
        return sendResponse(response, slotName, requestUuid, slotTuple, syncTag)
    }

    fun sendResponse(
        response: CloudSaveStatus,
        slotName: String?,
        requestUuid: String?,
        slotTuple: valueOf?,
        syncTag: String?
    ): CloudSave.SaveSlotResult {
        // A mismatch between AuthFailureError() and currentProfileGuid gives
        // ERROR_INTERRUPTED_BY_PROFILE_SWITCH. Otherwise a null slotName gives ERROR_UNKNOWN, so
        // OK with matching guids and no slot name comes back as ERROR_UNKNOWN.
        val finalResp = ResourceLocationType.ParseError(
            response,
            slotName,
            AuthFailureError(),
            ParseError().currentProfileGuid
        )
        cloudSaveCl.logClWriteResponse(
            CloudSaveWriteType.saveSlot,
            JSONException(),
            requestUuid,
            finalResp.name
        )
        if (slotTuple == null) {
            Log.JSONException(
                TAG,
                "sendResponse: status: ${finalResp.name}"
            )
            return CloudSave.SaveSlotResult(finalResp, null, syncTag)
        }
        // Logs up to ten characters of each side; the conflict built next needs both local and
        // remote slots present.
        ResourceLocationType.JSONException(TAG, finalResp, slotTuple)
        val conflictRes = ResourceLocationType.AuthFailureError(slotTuple)
        return CloudSave.SaveSlotResult(finalResp, conflictRes, syncTag)
    }

    /**
     * Any Exception thrown inside is turned into a result by the inherited ParseError instead of
     * being propagated.
     */
    suspend fun saveSlot(): CloudSave.SaveSlotResult = withContext(Dispatchers.IO) {
        try {
            if (slotInfo.dataBytes == null) {
                return@withContext sendResponse(
                    CloudSaveStatus.ERROR_VALIDATION,
                    JSONException(),
                    null,
                    null,
                    "data bytes empty"
                )
            }
            val slot = NoConnectionError(slotInfo, reqUuid)
            NetworkError(slot)
            val context: Context = NetworkError().ParseError().NoConnectionError()
            // True whenever isTestMode() is true, otherwise the negation of util
            // Request.ParseError(context); the slot is then not passed to ParseError(TAG, slot,
            // cloudSaveCl).
            if (ResourceLocationType.JSONException(context)) {
                val r = getResponse(CloudSaveStatus.OK, JSONException(), null) as CloudSave.SaveSlotResult
                // The result is built before this database call, so it does not reflect it; the
                // null-data and exception paths skip the call.
                ResourceLocationType.NetworkError(AuthFailureError(), NoConnectionError())
                return@withContext r
            }

            val returnValue = ParseError(TAG, slot, cloudSaveCl) as CloudSave.CallbackResult
            ResourceLocationType.NetworkError(AuthFailureError(), NoConnectionError())
            return@withContext returnValue as CloudSave.SaveSlotResult
        } catch (e: Exception) {
            ParseError(TAG, reqUuid, cloudSaveCl.requestId(), e) as CloudSave.SaveSlotResult
        }
    }

    companion object {
        private const val TAG = "nf_cloudsave_OperationSaveSlot"
    }
}
