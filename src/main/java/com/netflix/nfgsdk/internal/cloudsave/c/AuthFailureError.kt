/*
 * Reads one cloud save slot for the profile in callerGuid and returns a CloudSave.ReadSlotResult.
 * ParseError runs on the IO dispatcher and takes one of two paths, chosen by a helper check on a
 * context taken from netflixSdk. On the remote path it runs a step built by values, fetches the
 * slot through a reader, and records the response in databaseManager. finish then derives the
 * status from the locally held slot pair. Every path, including exceptions, ends in buildResult,
 * which checks for a profile switch, logs the outcome and chooses which slot to return.
 */
package com.netflix.nfgsdk.internal.cloudsave.c

import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.android.api.cloudsave.ExtendedSlotInfo
import com.netflix.cl.model.game.CloudSaveReadType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.Request
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.valueOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthFailureError(private val callerGuid: String, private val reqSlotId: String, private val userAgent: UserAgent, private val netflixSdk: Request, private val databaseManager: com.netflix.nfgsdk.internal.cloudsave.db.ParseError, private val cloudSaveCl: com.netflix.nfgsdk.internal.cloudsave.a.NetworkError) {
    /**
     * Logs the caller and slot id, then runs the same helper NetworkError call that also follows
     * each result built on the non-exception paths.
     */
    private suspend fun persist() {
        Log.JSONException("nf_cloudsave_OperationReadSlot", "$callerGuid, slotId: $reqSlotId")
        `Request$ResourceLocationType`.AuthFailureError.NetworkError(callerGuid, databaseManager)
    }

    suspend fun ParseError(): CloudSave.ReadSlotResult {
        return withContext(Dispatchers.IO) {
            persist()
            val context = netflixSdk.ParseError().NoConnectionError()
            if (!`Request$ResourceLocationType`.AuthFailureError.JSONException(context)) {
                try {
                    // If this step or readSlot throws, the catch below turns the exception into a
                    // status, so the database is not written for that read.
                    values(callerGuid, userAgent, netflixSdk, databaseManager, cloudSaveCl).NoConnectionError(reqSlotId)
                    readSlot()
                } catch (exception: Exception) {
                    handleError(exception)
                }
            } else {
                // Read only from the local store, without contacting the remote side
                val result = finish(CloudSaveStatus.OK, null)
                `Request$ResourceLocationType`.AuthFailureError.NetworkError(callerGuid, databaseManager)
                result
            }
        }
    }

    private suspend fun readSlot(): CloudSave.ReadSlotResult {
        val reader = com.netflix.nfgsdk.internal.cloudsave.d.ParseError(reqSlotId, userAgent, cloudSaveCl)
        val response: com.netflix.nfgsdk.internal.cloudsave.d.MutateSlotResponse = reader.JSONException()
        // The database is written only when the helper rejects the response status. If
        // response.NoConnectionError() is non-null, a record built from the caller and the
        // response is stored. Otherwise the slot is only marked with the REMOTE ordinal.
        if (!`Request$ResourceLocationType`.AuthFailureError.NoConnectionError(response.JSONException())) {
            if (response.NoConnectionError() != null) {
                databaseManager.JSONException(`Request$ResourceLocationType`.AuthFailureError.NoConnectionError(callerGuid, response))
            } else {
                databaseManager.AuthFailureError(callerGuid, reqSlotId, com.netflix.nfgsdk.internal.cloudsave.db.NetworkError.REMOTE.ordinal)
            }
        }
        val result = finish(response.JSONException(), response.ParseError())
        `Request$ResourceLocationType`.AuthFailureError.NetworkError(callerGuid, databaseManager)
        return result
    }

    /**
     * Maps the exception to a status and reports it with the request id. The result carries an
     * empty slot pair, so it holds no slot data.
     */
    private fun handleError(exception: Exception): CloudSave.ReadSlotResult {
        val authFailureError = `Request$ResourceLocationType`.AuthFailureError
        val cloudSaveStatus = authFailureError.ParseError(exception)
        authFailureError.ParseError(exception.message, cloudSaveStatus, cloudSaveCl.requestId(), exception)
        return buildResult(cloudSaveStatus, valueOf(null, null), null)
    }

    private suspend fun finish(status: CloudSaveStatus, encrypted: String?): CloudSave.ReadSlotResult {
        val helper = `Request$ResourceLocationType`.AuthFailureError
        val slotInfo = helper.NoConnectionError(callerGuid, reqSlotId, databaseManager)
        // Both members of the pair present starts as SLOT_CONFLICT. When the context check holds,
        // both absent becomes ERROR_UNKNOWN_SLOT_ID and both present becomes OK.
        var cloudSaveStatus = if (slotInfo.NetworkError() != null && slotInfo.ParseError() != null) CloudSaveStatus.SLOT_CONFLICT else status
        val context = netflixSdk.ParseError().NoConnectionError()
        if (helper.JSONException(context)) {
            if (slotInfo.NetworkError() == null && slotInfo.ParseError() == null) {
                cloudSaveStatus = CloudSaveStatus.ERROR_UNKNOWN_SLOT_ID
            }
            if (slotInfo.NetworkError() != null && slotInfo.ParseError() != null) {
                cloudSaveStatus = CloudSaveStatus.OK
            }
        }
        // This overrides the statuses above. A first member whose JSONException() is null always
        // gives ERROR_UNKNOWN_SLOT_ID. Otherwise, if the helper accepts the incoming status and
        // either member exists, the result is OK.
        if (slotInfo.NetworkError() != null && slotInfo.NetworkError()?.JSONException() == null) {
            cloudSaveStatus = CloudSaveStatus.ERROR_UNKNOWN_SLOT_ID
        } else if (helper.NoConnectionError(status) && (slotInfo.NetworkError() != null || slotInfo.ParseError() != null)) {
            cloudSaveStatus = CloudSaveStatus.OK
        }
        return buildResult(cloudSaveStatus, slotInfo, encrypted)
    }

    private fun buildResult(status: CloudSaveStatus, slotInfo: valueOf, encrypted: String?): CloudSave.ReadSlotResult {
        val effectiveStatus: CloudSaveStatus
        val effectiveSlotInfo: valueOf
        // The profile may change while the read is suspended. In that case the data is dropped and
        // the result reports ERROR_INTERRUPTED_BY_PROFILE_SWITCH instead.
        if (callerGuid != userAgent.getCurrentProfileGuid()) {
            effectiveStatus = CloudSaveStatus.ERROR_INTERRUPTED_BY_PROFILE_SWITCH
            effectiveSlotInfo = valueOf(null, null)
        } else {
            effectiveSlotInfo = slotInfo
            effectiveStatus = status
        }
        val helper = `Request$ResourceLocationType`.AuthFailureError
        helper.JSONException("nf_cloudsave_OperationReadSlot", effectiveStatus, effectiveSlotInfo)
        // Both ids come from the ParseError member first and fall back to the NetworkError member.
        val clientSlotId = effectiveSlotInfo.ParseError()?.ParseError() ?: effectiveSlotInfo.NetworkError()?.ParseError()
        val hashedSlotId = effectiveSlotInfo.ParseError()?.JSONException() ?: effectiveSlotInfo.NetworkError()?.JSONException()
        cloudSaveCl.logClReadResponse(CloudSaveReadType.readId, reqSlotId, clientSlotId, effectiveStatus.name, hashedSlotId)
        // The test uses the incoming status, not effectiveStatus. After a profile switch the pair
        // is empty, so this branch cannot run. A conflict returns empty slot info plus the
        // helper's value for the pair.
        if (status == CloudSaveStatus.SLOT_CONFLICT && effectiveSlotInfo.NetworkError() != null && effectiveSlotInfo.ParseError() != null) {
            return CloudSave.ReadSlotResult(ExtendedSlotInfo(null, null), effectiveStatus, helper.AuthFailureError(effectiveSlotInfo), encrypted)
        }
        // The NetworkError member is preferred. The ParseError member is used when it is null or
        // its Request() returns true.
        var slot: Slot? = effectiveSlotInfo.NetworkError()
        if (slot == null || slot.Request()) {
            slot = effectiveSlotInfo.ParseError()
        }
        return CloudSave.ReadSlotResult(ExtendedSlotInfo(slot?.`Request$ResourceLocationType`(), slot?.JSONException()), effectiveStatus, null, encrypted)
    }

    companion object NoConnectionError
}
