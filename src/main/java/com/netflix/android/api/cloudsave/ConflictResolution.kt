package com.netflix.android.api.cloudsave

/**
 * Both sides of a slot conflict, for the game to choose from; the server's side comes first.
 */
class ConflictResolution(
    @JvmField
    val remote: ExtendedSlotInfo,

    @JvmField
    val local: ExtendedSlotInfo)
