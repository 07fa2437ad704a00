package com.netflix.nfgsdk.internal.cloudsave.d

import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.a.NetworkError as CloudSaveClient
import com.netflix.nfgsdk.internal.cloudsave.c.`Request$ResourceLocationType` as ResourceLocationType
import com.netflix.nfgsdk.internal.graphql.data.addContext
import com.netflix.nfgsdk.internal.graphql.data.d.JsonSerializer

/**
 * Reads one slot from the server and reports it in the MutateSlotResponse shape: snapshot id, data
 * and timestamp of the server's copy. Exceptions are caught and returned as a status.
 */
class ParseError(
    private val slotId: String,
    private val userAgent: UserAgent,
    private val cloudSaveClient: CloudSaveClient
) {
    private val requestUuid = ResourceLocationType.ParseError()

    suspend fun JSONException(): MutateSlotResponse {
        return try {
            val result = userAgent.JSONException().NetworkError(addContext(slotId))

            // A reply with no data or no result becomes ERROR_NETWORK, as in the other requests.
            val e = (result.c as addContext.AuthFailureError?)?.ParseError()
                ?: return ResourceLocationType.JSONException(
                    slotId,
                    requestUuid,
                    CloudSaveStatus.ERROR_NETWORK,
                    null,
                    null
                )

            val snapshot = e.JSONException()?.AuthFailureError()?.NoConnectionError()
            when {
                // The slot exists: its data and timestamp come from the current snapshot.
                snapshot != null -> MutateSlotResponse(
                    responseStatus = CloudSaveStatus.OK,
                    slotId = slotId,
                    currentSnapshotId = snapshot.NetworkError(),
                    base64String = snapshot.ParseError()?.JSONException(),
                    errorDescription = null,
                    requestUuid = requestUuid,
                    remoteTimestamp = snapshot.AuthFailureError().toString()
                )

                e.NetworkError() == JsonSerializer.NoConnectionError.NetworkError().a() -> ResourceLocationType.JSONException(
                    slotId,
                    requestUuid,
                    CloudSaveStatus.ERROR_UNKNOWN_SLOT_ID,
                    null,
                    null
                )

                e.NoConnectionError() != null -> ResourceLocationType.JSONException(
                    slotId,
                    requestUuid,
                    CloudSaveStatus.ERROR_VALIDATION,
                    null,
                    e.NoConnectionError()?.NoConnectionError()
                )

                else -> ResourceLocationType.JSONException(
                    slotId,
                    requestUuid,
                    CloudSaveStatus.ERROR_INTERNAL,
                    null,
                    null
                )
            }
        } catch (e: Exception) {
            // The status comes from the exception; its message is reported and returned as
            // errorDescription.
            val status = ResourceLocationType.ParseError(e)
            ResourceLocationType.ParseError(e.message, status, cloudSaveClient.requestId(), e)
            ResourceLocationType.JSONException(slotId, requestUuid, status, null, e.message)
        }
    }
}
