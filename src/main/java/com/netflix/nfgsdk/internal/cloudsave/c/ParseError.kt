/*
 * Deletes one cloud save slot for a caller. AuthFailureError moves to the IO dispatcher and marks
 * the slot in the database. It then either answers OK at once or sends a SlotLookupRequest and
 * maps the returned status onto database updates and a DeleteSlotResult. Every step uses the same
 * databaseManager, keyed by callerGuid and reqSlotId together with the REMOTE or LOCAL ordinal of
 * db.NetworkError. Every result, including one made from an exception, goes through buildResult,
 * which validates the status and logs a deleteSlot write through cloudSaveCl.
 */
package com.netflix.nfgsdk.internal.cloudsave.c

import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.cl.model.game.CloudSaveWriteType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.Request
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.valueOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ParseError(private val callerGuid: String,
    private val reqSlotId: String,
    private val userAgent: UserAgent,
    private val netflixSdk: Request,
    private val databaseManager: com.netflix.nfgsdk.internal.cloudsave.db.ParseError,
    private val cloudSaveCl: com.netflix.nfgsdk.internal.cloudsave.a.NetworkError,
    private val reqUuid: String = `Request$ResourceLocationType`.AuthFailureError.ParseError()) {
    
    suspend fun AuthFailureError(): CloudSave.DeleteSlotResult {
        return withContext(Dispatchers.IO) {
            // logAndDelete runs outside the try, so an exception from it reaches the caller
            // instead of becoming a result. Only failures inside deleteRemote, including the
            // online request, are turned into a status by handleException.
            logAndDelete()
            try {
                deleteRemote()
            } catch (e: Exception) {
                handleException(e)
            }
        }
    }
    
    private suspend fun deleteRemote(): CloudSave.DeleteSlotResult {
        // The REMOTE slot info is read before storeSlot makes its REMOTE-keyed call, and the new
        // LOCAL Slot carries that info.
        val slotInfo = databaseManager.JSONException(callerGuid, reqSlotId, com.netflix.nfgsdk.internal.cloudsave.db.NetworkError.REMOTE.ordinal)
        val slot = Slot(
            callerGuid,
            reqSlotId,
            null,
            com.netflix.nfgsdk.internal.cloudsave.db.NetworkError.LOCAL.ordinal,
            slotInfo,
            reqUuid,
            null
        )
        storeSlot(slot)
        
        val helper = `Request$ResourceLocationType`.AuthFailureError
        // When helper.JSONException returns false for the value taken from netflixSdk, the delete
        // goes through NetworkError. Otherwise OK is reported without building a
        // SlotLookupRequest.
        if (!helper.JSONException(netflixSdk.ParseError().NoConnectionError())) {
            return NetworkError("nf_cloudsave_OperationDeleteSlot", slot)
        }
        
        val result = buildResult(
            status = CloudSaveStatus.OK,
            slotId = reqSlotId,
            conflict = null,
            reason = null
        )
        // The result is built, and its write logged, before helper.NetworkError runs on the
        // database.
        helper.NetworkError(callerGuid, databaseManager)
        return result
    }
    
    private suspend fun storeSlot(slot: Slot) {
        databaseManager.NetworkError(callerGuid, reqSlotId, com.netflix.nfgsdk.internal.cloudsave.db.NetworkError.REMOTE.ordinal)
        databaseManager.JSONException(slot)
    }
    
    private suspend fun logAndDelete() {
        Log.JSONException("nf_cloudsave_OperationDeleteSlot", "$callerGuid, slotId: $reqSlotId")
        `Request$ResourceLocationType`.AuthFailureError.NetworkError(callerGuid, databaseManager)
    }
    
    /**
     * slot.valueOf() must not be null here, or !! throws a NullPointerException. When this is
     * reached from AuthFailureError, handleException turns that exception into a result.
     */
    suspend fun NetworkError(tag: String, slot: Slot): CloudSave.DeleteSlotResult {
        val slotInfo = databaseManager.JSONException(callerGuid, reqSlotId, com.netflix.nfgsdk.internal.cloudsave.db.NetworkError.REMOTE.ordinal)
        Log.JSONException(tag, "handleOnlineDeleteRequest ${slot.AuthFailureError()}, $slotInfo")
        val request = com.netflix.nfgsdk.internal.cloudsave.d.SlotLookupRequest(
            reqSlotId,
            slotInfo,
            slot.valueOf()!!,
            userAgent,
            slot.NoConnectionError(),
            cloudSaveCl
        )
        val response = request.execute()
        return handleSlotResult(slot, response)
    }
    
    private suspend fun handleSlotResult(
        slot: Slot,
        response: com.netflix.nfgsdk.internal.cloudsave.d.MutateSlotResponse
    ): CloudSave.DeleteSlotResult {
        // hasSlot records whether the database holds a row for the slot id and the value that the
        // response returned, and it decides which updates run below.
        val slotInfo = databaseManager.NetworkError(callerGuid, response.AuthFailureError(), response.Request())
        val hasSlot = slotInfo != null
        val helper = `Request$ResourceLocationType`.AuthFailureError
        
        // Returned as is, without the final update below
        if (helper.NoConnectionError(response.JSONException())) {
            return buildResult(
                status = response.JSONException(),
                slotId = response.AuthFailureError(),
                conflict = null,
                reason = null
            )
        }
        
        // OK and the validation or unknown-slot statuses report the response's slot id, while the
        // internal and other statuses report reqSlotId.
        val result = when (response.JSONException()) {
            CloudSaveStatus.OK -> {
                databaseManager.ParseError(callerGuid, reqSlotId)
                databaseManager.AuthFailureError(callerGuid, reqSlotId, com.netflix.nfgsdk.internal.cloudsave.db.NetworkError.REMOTE.ordinal)
                buildResult(
                    status = CloudSaveStatus.OK,
                    slotId = response.AuthFailureError(),
                    conflict = null,
                    reason = null
                )
            }
            CloudSaveStatus.SLOT_CONFLICT -> {
                // This database write runs on every conflict, whether or not a local row exists.
                databaseManager.AuthFailureError(helper.NoConnectionError(callerGuid, response))
                // Without a local row, a conflict is reported as ERROR_NETWORK instead of
                // SLOT_CONFLICT.
                if (!hasSlot) {
                    buildResult(
                        status = CloudSaveStatus.ERROR_NETWORK,
                        slotId = response.AuthFailureError(),
                        conflict = null,
                        reason = null
                    )
                } else {
                    databaseManager.ParseError(callerGuid, reqSlotId, response.Request())
                    databaseManager.AuthFailureError(helper.ParseError(callerGuid, slot))
                    // The conflict built here is the only one passed to buildResult, so only this
                    // branch yields a conflictResolution.
                    val conflict = helper.NoConnectionError(callerGuid, reqSlotId, databaseManager)
                    buildResult(
                        status = response.JSONException(),
                        slotId = reqSlotId,
                        conflict = conflict,
                        reason = null
                    )
                }
            }
            CloudSaveStatus.ERROR_VALIDATION,
            CloudSaveStatus.ERROR_UNKNOWN_SLOT_ID -> {
                // Only these two statuses return response.ParseError() as the reason, which
                // buildResult puts into conflictPayload.
                if (hasSlot) {
                    databaseManager.ParseError(callerGuid, reqSlotId, response.Request())
                }
                databaseManager.AuthFailureError(callerGuid, reqSlotId, com.netflix.nfgsdk.internal.cloudsave.db.NetworkError.REMOTE.ordinal)
                buildResult(
                    status = response.JSONException(),
                    slotId = response.AuthFailureError(),
                    conflict = null,
                    reason = response.ParseError()
                )
            }
            // ERROR_INTERNAL and the else branch do the same thing: they update an existing row
            // but skip the REMOTE-keyed cleanup that the branches above run.
            CloudSaveStatus.ERROR_INTERNAL -> {
                if (hasSlot) {
                    databaseManager.ParseError(callerGuid, reqSlotId, response.Request())
                }
                buildResult(
                    status = response.JSONException(),
                    slotId = reqSlotId,
                    conflict = null,
                    reason = null
                )
            }
            else -> {
                if (hasSlot) {
                    databaseManager.ParseError(callerGuid, reqSlotId, response.Request())
                }
                buildResult(
                    status = response.JSONException(),
                    slotId = reqSlotId,
                    conflict = null,
                    reason = null
                )
            }
        }
        // This runs for every status handled by the when, but not for the early return above.
        helper.NetworkError(callerGuid, databaseManager)
        return result
    }
    
    private fun buildResult(
        status: CloudSaveStatus,
        slotId: String,
        conflict: valueOf?,
        reason: String?
    ): CloudSave.DeleteSlotResult {
        val helper = `Request$ResourceLocationType`.AuthFailureError
        // The status may be changed here using the current profile guid, and the changed status is
        // the one that is logged and returned.
        val validatedStatus = helper.ParseError(status, slotId, callerGuid, userAgent.getCurrentProfileGuid())
        
        cloudSaveCl.logClWriteResponse(
            CloudSaveWriteType.deleteSlot,
            reqSlotId,
            conflict?.ParseError()?.ParseError(),
            validatedStatus.name
        )
        
        // Without a conflict, the result carries only the status and the reason. With a conflict,
        // the helper also logs it and adds a conflictResolution.
        if (conflict == null) {
            Log.JSONException("nf_cloudsave_OperationDeleteSlot", "sendResponse: status: ${validatedStatus.name}")
            return CloudSave.DeleteSlotResult(
                status = validatedStatus,
                conflictPayload = reason
            )
        } else {
            helper.JSONException("nf_cloudsave_OperationDeleteSlot", validatedStatus, conflict)
            val resolution = helper.AuthFailureError(conflict)
            return CloudSave.DeleteSlotResult(
                status = validatedStatus,
                conflictResolution = resolution,
                conflictPayload = reason
            )
        }
    }
    
    private fun handleException(e: Exception): CloudSave.DeleteSlotResult {
        val helper = `Request$ResourceLocationType`.AuthFailureError
        // The status is derived from the exception itself, then logged with cloudSaveCl's request
        // id before the result is built with no conflict.
        val status = helper.ParseError(e)
        helper.ParseError(e.message, status, cloudSaveCl.requestId(), e)
        return buildResult(
            status = status,
            slotId = reqSlotId,
            conflict = null,
            reason = null
        )
    }

    companion object
}
