/*
 * Resolves a cloud-save conflict for one slot according to the chosen CloudSaveResolution and
 * returns a CloudSave.ResolveConflictResult. resolveConflict switches to the IO dispatcher and
 * calls resolveSlots. resolveSlots either reads the REMOTE slot, or finds a CONFLICT or LOCAL slot
 * and then reports success, runs a pending-delete handler, or passes the slot to a ParseError
 * handler. Success and pending-delete results go through buildResult, which logs through
 * cloudSaveCl before wrapping.
 */
package com.netflix.nfgsdk.internal.cloudsave.c

import android.content.Context
import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.cloudsave.CloudSaveResolution
import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.Request
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.valueOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * reqUuid defaults to `Request$ResourceLocationType`.ParseError() unless supplied; it tags both
 * the rebuilt Slot and error results.
 */
internal class JSONException(
    callerGuid: String,
    reqSlotId: String,
    userAgent: UserAgent,
    netflixSdk: Request,
    databaseManager: com.netflix.nfgsdk.internal.cloudsave.db.ParseError,
    private val resolution: CloudSaveResolution,
    private val cloudSaveCl: com.netflix.nfgsdk.internal.cloudsave.a.NetworkError,
    private val reqUuid: String = `Request$ResourceLocationType`.ParseError()
) : NetworkError(
    callerGuid,
    reqSlotId,
    userAgent,
    netflixSdk,
    databaseManager
) {
    /**
     * binary is ignored, so results carry the status, slot id and error description but no binary
     * data.
     */
    override fun getResponse(
        status: CloudSaveStatus,
        slotId: String?,
        data: String?,
        binary: valueOf?,
        errorDescription: String?
    ): CloudSave.CallbackResult = buildResult(status, slotId, data, errorDescription)

    suspend fun resolveConflict(): CloudSave.ResolveConflictResult =
        withContext(Dispatchers.IO) {
            logResolution(resolution)
            (try {
                resolveSlots()
            } catch (exception: Exception) {
                ParseError(
                    TAG,
                    reqUuid,
                    cloudSaveCl.requestId(),
                    exception
                )
            }) as CloudSave.ResolveConflictResult
        }

    suspend fun resolveSlots(): CloudSave.ResolveConflictResult {
        // KEEP_REMOTE skips the conflict search. The REMOTE-state NetworkError call runs before
        // the REMOTE slot is read, and a missing slot gives success with null data.
        if (resolution == CloudSaveResolution.KEEP_REMOTE) {
            NoConnectionError().NetworkError(
                AuthFailureError(),
                JSONException(),
                com.netflix.nfgsdk.internal.cloudsave.db.NetworkError.REMOTE.ordinal
            )
            val slot = NoConnectionError().ParseError(
                AuthFailureError(),
                JSONException(),
                com.netflix.nfgsdk.internal.cloudsave.db.NetworkError.REMOTE.ordinal
            )
            return reportSuccess(slot?.ParseError())
        }

        // With no CONFLICT or LOCAL slot, success is reported with null data.
        val slot = findConflictSlot() ?: return reportSuccess(null)
        // This runs before the context check, so it runs on every path past this point.
        NetworkError(slot)

        val context: Context = NetworkError().ParseError().NoConnectionError()
        // When this check passes, the slot's own data is reported as success and no handler runs.
        if (`Request$ResourceLocationType`.JSONException(context)) {
            return reportSuccess(slot.ParseError())
        }
        // slot.Request() selects the pending-delete path. The handler's status becomes the
        // response status, and its conflictPayload becomes the error description.
        return if (slot.Request()) {
            Log.JSONException(
                TAG,
                "doing pending delete for local resolve case",
            )
            ParseError(
                AuthFailureError(),
                JSONException(),
                ParseError(),
                NetworkError(),
                NoConnectionError(),
                cloudSaveCl
            )
                .NetworkError(TAG, slot).let {
                    Log.JSONException(TAG, "previousUpload result ${it.status}")
                    buildResult(it.status, JSONException(), null, it.conflictPayload)
                }
        } else {
            // The handler result is returned unchanged, after the same
            // `Request$ResourceLocationType`.NetworkError call that reportSuccess makes.
            val result = ParseError(
                TAG,
                slot,
                cloudSaveCl
            )
            `Request$ResourceLocationType`.NetworkError(AuthFailureError(), NoConnectionError())
            result as CloudSave.ResolveConflictResult
        }
    }

    /**
     * A CONFLICT-state slot wins and LOCAL is the fallback. A new Slot is built from the found
     * one's JSONException() value, with the LOCAL ordinal and reqUuid.
     */
    private suspend fun findConflictSlot(): Slot? =
        (NoConnectionError().ParseError(
            AuthFailureError(),
            JSONException(),
            com.netflix.nfgsdk.internal.cloudsave.db.NetworkError.CONFLICT.ordinal
        ) ?: NoConnectionError().ParseError(
            AuthFailureError(),
            JSONException(),
            com.netflix.nfgsdk.internal.cloudsave.db.NetworkError.LOCAL.ordinal
        ))?.let {
            Slot(
                AuthFailureError(),
                JSONException(),
                it.JSONException(),
                com.netflix.nfgsdk.internal.cloudsave.db.NetworkError.LOCAL.ordinal,
                null,
                reqUuid,
                null,
            )
        }

    /**
     * Builds an OK response for the current slot id, then makes the NetworkError call on the built
     * result.
     */
    private suspend fun reportSuccess(data: String?): CloudSave.ResolveConflictResult {
        return (getResponse(CloudSaveStatus.OK, JSONException(), data) as CloudSave.ResolveConflictResult)
            .apply {
                `Request$ResourceLocationType`.NetworkError(
                    AuthFailureError(),
                    NoConnectionError()
                )
            }
    }

    /**
     * The name of the mapped status value is logged with the resolution and data before wrapping,
     * so data reaches the log even though the result omits it.
     */
    private fun buildResult(
        status: CloudSaveStatus,
        slotId: String?,
        data: String?,
        errorDescription: String?
    ): CloudSave.ResolveConflictResult =
        `Request$ResourceLocationType`.ParseError(
            status,
            slotId,
            AuthFailureError(),
            ParseError().currentProfileGuid
        ).also {
            cloudSaveCl.logClResolveResponse(
                resolution,
                slotId,
                data,
                it.name,
            )
        }.let {
            CloudSave.ResolveConflictResult(
                it,
                errorDescription
            )
        }

    /**
     * Runs at the start of every resolveConflict call.
     */
    private fun logResolution(resolution: CloudSaveResolution) {
        Log.JSONException(
            TAG,
            "${AuthFailureError()}, slotId: ${JSONException()}, data: ${resolution.name}"
        )
    }

    companion object {
        /**
         * Used by every log line here and passed to the ParseError handlers.
         */
        internal const val TAG = "nf_cloudsave_OperationResolveConflict"
    }
}
