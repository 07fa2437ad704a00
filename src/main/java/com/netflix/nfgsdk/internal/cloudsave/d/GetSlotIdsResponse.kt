package com.netflix.nfgsdk.internal.cloudsave.d

import com.netflix.android.api.cloudsave.CloudSaveStatus

/**
 * Result of the slot-id request: its status and the slot ids the server holds (empty on failure).
 */
class `Request$ResourceLocationType`(private val status: CloudSaveStatus, private val slotIds: List<String>) {
    fun NoConnectionError() = status

    fun ParseError() = slotIds
}
