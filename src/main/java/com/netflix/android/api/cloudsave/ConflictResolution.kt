package com.netflix.android.api.cloudsave

/**
 * Both sides of a slot conflict, for the game to choose from.
 */
class ConflictResolution(
    @JvmField
    val local: ExtendedSlotInfo,

    @JvmField
    val remote: ExtendedSlotInfo)
