package com.netflix.nfgsdk.internal.cloudsave.db

import java.util.Base64

/**
 * One row of slot_table. state is the ordinal of [NetworkError]; a LOCAL row without content is a
 * delete not yet sent to the server.
 */
data class Slot(
    val profileGuid: String,
    val slotId: String,
    val content: String?,
    val state: Int,
    val lastSnapshotId: String?,
    val requestUuid: String?,
    val remoteTimestamp: String?
) {
    fun NoConnectionError() = profileGuid

    fun AuthFailureError() = slotId

    fun JSONException() = content

    fun NetworkError() = state

    fun ParseError() = lastSnapshotId

    fun valueOf() = requestUuid

    /** The content's base64 text decoded to bytes, or null without content. */
    fun `Request$ResourceLocationType`(): ByteArray? = content?.let { Base64.getDecoder().decode(it) }

    /** True for a pending delete: a row whose content is null. */
    fun Request() = content == null
}
