/*
 * Sends a base64 payload for one slot, with an optional snapshot id, to the server for one
 * profile, and turns the answer into a MutateSlotResponse. execute builds a query from the
 * constructor values, sends it through the UserAgent, and then picks a CloudSaveStatus by
 * comparing the result's type name with known values. A missing result gives ERROR_NETWORK. Any
 * Exception thrown along the way becomes a failure response instead of propagating.
 */
package com.netflix.nfgsdk.internal.cloudsave.d

import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.a.NetworkError as CloudSaveClient
import com.netflix.nfgsdk.internal.cloudsave.c.`Request$ResourceLocationType` as ResourceLocationType
import com.netflix.nfgsdk.internal.graphql.data.d.ErrorDetails
import com.netflix.nfgsdk.internal.graphql.data.d.Exclusive
import com.netflix.nfgsdk.internal.graphql.data.d.InputKind
import com.netflix.nfgsdk.internal.graphql.data.d.LoggingSource
import com.netflix.nfgsdk.internal.graphql.data.d.MaturityLevel
import com.netflix.nfgsdk.internal.graphql.data.d.addJsonSerializerToJson
import com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext

import x0.d_2

class MutateSlotRequest(
    private val slotId: String,
    private val currentSnapshotId: String?,
    private val base64String: String,
    private val requestUuid: String,
    private val userAgent: UserAgent,
    private val profileGuid: String,
    private val cloudSaveClient: CloudSaveClient
) {

    suspend fun execute(): MutateSlotResponse {
        return try {
            // The query takes the slot id, the optional snapshot id, the payload, and a value that
            // ResourceLocationType.AuthFailureError derives from that same payload.
            val query = removeExclusiveContext(
                slotId,
                currentSnapshotId,
                base64String,
                ResourceLocationType.AuthFailureError(base64String)
            )

            val graphqlResponse: d_2<removeExclusiveContext.JSONException> =
                userAgent.JSONException().JSONException(query, profileGuid = profileGuid)

            // If any step of the chain from the response yields null, there is no result to
            // classify, so the method returns at once with ERROR_NETWORK.
            val updateSlot = graphqlResponse.c?.AuthFailureError()
                ?: return ResourceLocationType.JSONException(
                    slotId,
                    requestUuid,
                    CloudSaveStatus.ERROR_NETWORK,
                    null,
                    null
                )

            // The result type name decides the response status
            return when (updateSlot.JSONException()) {
                // Branches are compared with == in order, and the first equal name wins; a name
                // that matches none falls to else. On success the payload field keeps the local
                // base64String, while the snapshot id and timestamp are read from the result. The
                // timestamp is built with a string template, so a null anywhere in its chain gives
                // the text "null" rather than a null field.
                addJsonSerializerToJson.ParseError.AuthFailureError().a() -> MutateSlotResponse(
                    responseStatus = CloudSaveStatus.OK,
                    slotId = slotId, // we use our local slotId
                    currentSnapshotId = updateSlot.NoConnectionError()?.NoConnectionError()?.NoConnectionError()?.NoConnectionError()?.NoConnectionError(),
                    base64String = base64String,
                    errorDescription = null,
                    requestUuid = requestUuid,
                    remoteTimestamp = "${updateSlot.NoConnectionError()?.NoConnectionError()?.NoConnectionError()?.NoConnectionError()?.ParseError()}"
                )

                // On a conflict, the snapshot id, payload and timestamp all come from the result
                // instead of the local payload. Here ?.toString() leaves the timestamp null if its
                // chain breaks.
                InputKind.NoConnectionError.NetworkError().a() -> MutateSlotResponse(
                    responseStatus = CloudSaveStatus.SLOT_CONFLICT,
                    slotId = slotId, // we use our local slotId
                    currentSnapshotId = updateSlot.ParseError()?.ParseError()?.ParseError()?.NetworkError(),
                    base64String = updateSlot.ParseError()?.ParseError()?.ParseError()?.ParseError()?.JSONException(),
                    errorDescription = null,
                    requestUuid = requestUuid,
                    remoteTimestamp = updateSlot.ParseError()?.ParseError()?.ParseError()?.AuthFailureError()?.toString()
                )

                // This name maps to ERROR_INTERNAL, the same status as the else branch.
                LoggingSource.ParseError.ParseError().a() -> ResourceLocationType.JSONException(
                    slotId,
                    requestUuid,
                    CloudSaveStatus.ERROR_INTERNAL,
                    null,
                    null
                )

                Exclusive.ParseError.NetworkError().a() -> ResourceLocationType.JSONException(
                    slotId,
                    requestUuid,
                    CloudSaveStatus.ERROR_SLOT_LIMIT_EXCEEDED,
                    null,
                    null
                )

                ErrorDetails.NoConnectionError.ParseError().a() -> ResourceLocationType.JSONException(
                    slotId,
                    requestUuid,
                    CloudSaveStatus.ERROR_SIZE_LIMIT_EXCEEDED,
                    null,
                    null
                )

                // Only this branch passes a description, which is read from the result and may be
                // null.
                MaturityLevel.NetworkError.NoConnectionError().a() -> ResourceLocationType.JSONException(
                    slotId,
                    requestUuid,
                    CloudSaveStatus.ERROR_VALIDATION,
                    null,
                    updateSlot.NetworkError()?.JSONException()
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
            // The status is derived from the caught exception by ResourceLocationType.ParseError.
            val mutateCharacterSlotResponseStatus = ResourceLocationType.ParseError(e)
            // The message, that status, the client's request id and the exception are handed on
            // before the failure response is built, and the return value is not kept.
            ResourceLocationType.ParseError(e.message, mutateCharacterSlotResponseStatus, cloudSaveClient.requestId(), e)
            // The exception message goes in the last argument, so the caller gets a description
            // even without a server result, though it may be null.
            return ResourceLocationType.JSONException(
                slotId,
                requestUuid,
                mutateCharacterSlotResponseStatus,
                null,
                e.message
            )
        }
    }
}
