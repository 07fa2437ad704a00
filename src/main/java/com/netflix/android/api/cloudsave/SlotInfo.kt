package com.netflix.android.api.cloudsave

/**
 * The data of a save slot.
 */
open class SlotInfo(
    @JvmField
    val dataBytes: ByteArray?)
