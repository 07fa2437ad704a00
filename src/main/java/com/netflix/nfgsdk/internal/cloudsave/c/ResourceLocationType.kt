/*
 * Gathers the helpers that cloud-save operations share: status mapping, Base64 and CRC32
 * conversion, logging, and building slot rows and tuples. The open class JSONException has no
 * fields, and callers reach two instances of it: helper and the companion of
 * `Request$ResourceLocationType`. Status helpers pick the CloudSaveStatus returned to the game and
 * report failures to Logger. Slot builders tag rows with a NetworkError kind ordinal, which the
 * tuple lookup reads back.
 */
package com.netflix.nfgsdk.internal.cloudsave.c

import android.content.Context
import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.android.api.cloudsave.ConflictResolution
import com.netflix.android.api.cloudsave.ExtendedSlotInfo
import com.netflix.android.api.cloudsave.SlotInfo
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveException
import com.netflix.nfgsdk.internal.cloudsave.db.NetworkError
import com.netflix.nfgsdk.internal.cloudsave.db.ParseError
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.valueOf
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CompletionException
import java.util.zip.CRC32
import net.sqlcipher.database.SQLiteFullException

object ResourceLocationType {
    val helper = JSONException()
    /**
     * Always false here, so the context check always defers to the util call.
     */
    fun isTestMode() = false

    open class JSONException {
        /**
         * CRC32 of the string's UTF-8 bytes as an unsigned decimal, so the result is digits only,
         * between 0 and 4294967295.
         */
        fun AuthFailureError(base64Input: String): String {
            val crc = CRC32()
            crc.update(base64Input.toByteArray())
            return crc.value.toString()
        }

        fun JSONException(context: Context) =
            if (isTestMode()) {
                true
            } else {
                !com.netflix.mediaclient.util.Request.ParseError(context)
            }

        /**
         * An ExtendedSlotInfo already carries Base64 text and is returned as is; other slots
         * encode dataBytes, giving null for null bytes.
         */
        fun base64Of(slotInfo: SlotInfo): String? {
            return if (slotInfo is ExtendedSlotInfo) {
                return slotInfo.base64String
            } else {
                NetworkError(slotInfo.dataBytes)
            }
        }

        fun NetworkError(bs: ByteArray?): String? {
            return if (bs == null) {
                null
            } else {
                // Standard alphabet with padding, e.g. three bytes give four characters;
                // ParseError(String?) decodes it back.
                Base64.getEncoder().encodeToString(bs)
            }
        }

        /**
         * Only ERROR_NETWORK gives true; OK and every other status give false.
         */
        fun NoConnectionError(response: CloudSaveStatus): Boolean {
            return response == CloudSaveStatus.ERROR_NETWORK
        }

        /**
         * Reports a failure without throwing. It logs the failure and sends an ErrorOccurred event
         * of type cloudSave whose details hold the status name and numeric value.
         */
        fun ParseError(
            conflictResolution: String?,
            status: CloudSaveStatus,
            correlationId: String?,
            exception: Throwable
        ) {
            Log.NetworkError("nf_cloudsave_exception", exception.toString())
            if (com.netflix.mediaclient.util.JSONException.JSONException) {
                exception.printStackTrace();
            }
            // The message is conflictResolution when given, else the status name.
            val cloudSaveContext = CloudSaveException(
                conflictResolution ?: status.name,
                exception
            )
            Logger.INSTANCE.logEvent(
                ErrorOccurred(
                    null,
                    ErrorType.cloudSave,
                    ErrorDetails(
                        status.name,
                        status.value.toString(),
                        null,
                        Log.NoConnectionError(cloudSaveContext),
                        null
                    ),
                    correlationId
                )
            )
        }


        /**
         * Math.min keeps substring in range for text shorter than ten characters; a missing side
         * prints as null.
         */
        fun JSONException(tag: String, status: CloudSaveStatus, slotTuple: valueOf) {
            val localData = slotTuple.NetworkError()?.JSONException()?.let {
                it.substring(
                    0,
                    Math.min(it.length, 10)
                )
            }
            Log.JSONException(
                tag,
                "slotTuple(local)  status: ${status.name}, data: $localData"
            )
            val remoteData = slotTuple.ParseError()?.JSONException()?.let {
                it.substring(
                    0,
                    Math.min(it.length, 10)
                )
            }
            Log.JSONException(
                tag,
                "slotTuple(remote) status: ${status.name}, data: $remoteData"
            )
        }

        /**
         * Both slots must be present. The `!!` calls throw NullPointerException for a missing one,
         * including on the local side despite its `?.`.
         */
        fun AuthFailureError(slotTuple: valueOf): ConflictResolution {
            val remoteSlot = ExtendedSlotInfo(
                slotTuple.ParseError()!!.`Request$ResourceLocationType`(),
                slotTuple.ParseError()!!.JSONException()
            )
            val localSlot = ExtendedSlotInfo(
                slotTuple.NetworkError()?.`Request$ResourceLocationType`(),
                slotTuple.NetworkError()!!.JSONException()
            )
            // ConflictResolution takes the remote slot first and the local slot second.
            return ConflictResolution(remoteSlot, localSlot)
        }

        /**
         * java.util.Base64 throws IllegalArgumentException for text that is not valid Base64.
         */
        fun ParseError(s: String?): ByteArray? {
            return if (s == null)
                null
            else
                Base64.getDecoder().decode(s)
        }

        fun ParseError(): String {
            return UUID.randomUUID().toString()
        }

        /**
         * The profile check wins: a guid mismatch, a null nflxGuid included, gives
         * ERROR_INTERRUPTED_BY_PROFILE_SWITCH even when slotId is null. Only with matching guids
         * does a null slotId give ERROR_UNKNOWN; otherwise status passes through.
         */
        fun ParseError(status: CloudSaveStatus, slotId: String?, callerGuid: String, nflxGuid: String?): CloudSaveStatus {
            var finalResp = status
            if (callerGuid != nflxGuid) {
                finalResp = CloudSaveStatus.ERROR_INTERRUPTED_BY_PROFILE_SWITCH
            } else if (slotId == null) {
                finalResp = CloudSaveStatus.ERROR_UNKNOWN
            }
            return finalResp
        }

        /**
         * SQLiteFullException maps to ERROR_IO, and NumberFormatException and CompletionException
         * map to ERROR_INTERNAL. Any other throwable maps to ERROR_NETWORK.
         */
        fun ParseError(it: Throwable): CloudSaveStatus {
            var finalResp = CloudSaveStatus.ERROR_NETWORK
            if (it is SQLiteFullException) {
                finalResp = CloudSaveStatus.ERROR_IO
            } else if (it is NumberFormatException) {
                finalResp = CloudSaveStatus.ERROR_INTERNAL
            } else if (it is CompletionException) {
                finalResp = CloudSaveStatus.ERROR_INTERNAL
            }
            return finalResp
        }

        /**
         * Arguments reach MutateSlotResponse in a different order: status, slotId, two nulls,
         * syncTag, correlationId, conflictResolution.
         */
        fun JSONException(slotId: String, correlationId: String, status: CloudSaveStatus, conflictResolution: String?, syncTag: String?): com.netflix.nfgsdk.internal.cloudsave.d.MutateSlotResponse {
            return com.netflix.nfgsdk.internal.cloudsave.d.MutateSlotResponse(
                status,
                slotId,
                null,
                null,
                syncTag,
                correlationId,
                conflictResolution
            );
        }

        /**
         * Rows are matched by kind ordinal, the same value the slot builders below store, so
         * NetworkError's constant order has to stay fixed.
         */
        suspend fun NoConnectionError(
            callerGuid: String,
            slotId: String,
            database: ParseError
        ): valueOf {
            // A conflict slot takes the place of the local slot when present
            return valueOf(
                database.ParseError(callerGuid, slotId, NetworkError.CONFLICT.ordinal)
                    ?: database.ParseError(
                        callerGuid,
                        slotId,
                        NetworkError.LOCAL.ordinal
                    ),
                database.ParseError(callerGuid, slotId, NetworkError.REMOTE.ordinal)
            )
        }


        /**
         * Copies two fields of the local slot into a CONFLICT row for the caller, leaving the last
         * three null.
         */
        fun ParseError(
            callerGuid: String,
            localSlot: Slot
        ): Slot {
            return Slot(
                callerGuid,
                localSlot.AuthFailureError(),
                localSlot.JSONException(),
                NetworkError.CONFLICT.ordinal,
                null,
                null,
                null
            )
        }

        /**
         * Builds a REMOTE row for the caller from the response's fields, with the sixth left null.
         */
        fun NoConnectionError(
            callerGuid: String,
            response: com.netflix.nfgsdk.internal.cloudsave.d.MutateSlotResponse
        ) = Slot(
            callerGuid,
            response.AuthFailureError(),
            response.NoConnectionError(),
            NetworkError.REMOTE.ordinal,
            response.NetworkError(),
            null,
            response.`Request$ResourceLocationType`()
        )

        /**
         * database.ParseError(callerGuid) runs every time, null included, after the guarded call.
         */
        suspend fun NetworkError(
            callerGuid: String?,
            database: ParseError
        ) {
            if (callerGuid != null) {
                database.NoConnectionError(callerGuid)
            }
            database.ParseError(callerGuid)
        }

    }
}

/**
 * The shared cloud-save helper (offline check, CRC32, Base64, statuses, slot rows), reached
 * through its companion, which callers also name AuthFailureError.
 */
class `Request$ResourceLocationType` {
    companion object : ResourceLocationType.JSONException() {
        val AuthFailureError get() = this
    }
}
