package com.netflix.android.api.cloudsave

/**
 * Slot data as read back, together with its base64 text.
 */
class ExtendedSlotInfo(
    dataBytes: ByteArray?,

    @JvmField
    val base64String: String?) : SlotInfo(dataBytes)
