/*
 * Sends a slot id and an optional snapshot id, with no payload, to the server for one profile, and
 * reports the slot's state as a MutateSlotResponse. execute builds the query, sends it through the
 * UserAgent, and maps the result's type name to a CloudSaveStatus. The null handling and exception
 * path match MutateSlotRequest. Only a conflict returns a payload.
 */
package com.netflix.nfgsdk.internal.cloudsave.d

import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.a.NetworkError as CloudSaveClient
import com.netflix.nfgsdk.internal.cloudsave.c.`Request$ResourceLocationType` as ResourceLocationType
import com.netflix.nfgsdk.internal.graphql.data.d.InputKind
import com.netflix.nfgsdk.internal.graphql.data.d.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.d.MaturityLevel
import com.netflix.nfgsdk.internal.graphql.data.d.toJSONObject
import com.netflix.nfgsdk.internal.graphql.data.init

import x0.d_2

class SlotLookupRequest(
    private val slotId: String,
    private val currentSnapshotId: String?,
    private val requestUuid: String,
    private val userAgent: UserAgent,
    private val profileGuid: String,
    private val cloudSaveClient: CloudSaveClient
) {

    suspend fun execute(): MutateSlotResponse {
        return try {
            val query = init(
                slotId,
                currentSnapshotId
            )

            val graphqlResponse: d_2<init.NoConnectionError> =
                userAgent.JSONException().JSONException(query, profileGuid = profileGuid)

            // A null at any step of the chain means there is no result to classify, so
            // ERROR_NETWORK is returned at once.
            val e = graphqlResponse.c?.NetworkError()
                ?: return ResourceLocationType.JSONException(
                    slotId,
                    requestUuid,
                    CloudSaveStatus.ERROR_NETWORK,
                    null,
                    null
                )

            // The result type name decides the response status
            return when (e.AuthFailureError()) {
                // Branches are tested with == in order, and the first equal name wins. Success
                // carries no payload or timestamp, only the slot and snapshot ids read from the
                // result.
                toJSONObject.AuthFailureError.JSONException().a() -> MutateSlotResponse(
                    responseStatus = CloudSaveStatus.OK,
                    slotId = e.ParseError()?.NoConnectionError() // use the remote slotId
                        ?: slotId, // or the local slotId as a fallback
                    currentSnapshotId = e.ParseError()?.ParseError(), // can be null
                    base64String = null,
                    errorDescription = null,
                    requestUuid = requestUuid,
                    remoteTimestamp = null
                )

                // A conflict keeps the local slot id but fills the snapshot id, payload and
                // timestamp from the result, and each of these is null if its chain breaks.
                InputKind.NoConnectionError.NetworkError().a() -> MutateSlotResponse(
                    responseStatus = CloudSaveStatus.SLOT_CONFLICT,
                    slotId = slotId,
                    currentSnapshotId = e.NoConnectionError()?.JSONException()?.JSONException()?.NetworkError(),
                    base64String = e.NoConnectionError()?.JSONException()?.JSONException()?.ParseError()?.JSONException(),
                    errorDescription = null,
                    requestUuid = requestUuid,
                    remoteTimestamp = e.NoConnectionError()?.JSONException()?.JSONException()?.AuthFailureError()?.toString()
                )

                // The return inside this and the later branches exits with the same value the when
                // expression would yield, so the result matches the branches without it.
                JsonSerializer.NoConnectionError.NetworkError().a() -> return ResourceLocationType.JSONException(
                    slotId,
                    requestUuid,
                    CloudSaveStatus.ERROR_UNKNOWN_SLOT_ID,
                    null,
                    null
                )

                // The validation description is read through a different chain than in
                // MutateSlotRequest and may be null.
                MaturityLevel.NetworkError.NoConnectionError().a() -> return ResourceLocationType.JSONException(
                    slotId,
                    requestUuid,
                    CloudSaveStatus.ERROR_VALIDATION,
                    null,
                    e.NetworkError()?.ParseError()
                )

                else -> return ResourceLocationType.JSONException(
                    slotId,
                    requestUuid,
                    CloudSaveStatus.ERROR_INTERNAL,
                    null,
                    null
                )
            }

        } catch (e: Exception) {
            // As in MutateSlotRequest, the status comes from the exception, the details are handed
            // on with the client's request id, and the message becomes the last argument of the
            // failure response.
            val mutateCharacterSlotResponseStatus = ResourceLocationType.ParseError(e)
            ResourceLocationType.ParseError(e.message, mutateCharacterSlotResponseStatus, cloudSaveClient.requestId(), e)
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
