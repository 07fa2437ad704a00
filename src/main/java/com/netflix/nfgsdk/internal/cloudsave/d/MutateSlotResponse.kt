/*
 * Holds the outcome of a cloud-save slot request. Both request classes build it, and each field is
 * also returned by one plain accessor function below.
 */
package com.netflix.nfgsdk.internal.cloudsave.d

import com.netflix.android.api.cloudsave.CloudSaveStatus

data class MutateSlotResponse(
    val responseStatus: CloudSaveStatus,

    val slotId: String,

    val currentSnapshotId: String?,

    val base64String: String?,

    val errorDescription: String?,

    val requestUuid: String,

    val remoteTimestamp: String?
) {
    fun JSONException() = responseStatus

    fun AuthFailureError() = slotId

    fun NetworkError() = currentSnapshotId

    fun NoConnectionError() = base64String

    fun ParseError() = errorDescription

    fun Request() = requestUuid

    /**
     * The name needs backquotes because it contains a dollar sign.
     */
    fun `Request$ResourceLocationType`() = remoteTimestamp
}
