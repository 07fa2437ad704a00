package com.netflix.android.api.cloudsave

/**
 * Which side wins a slot conflict. The native side passes the ordinal, so the order is fixed.
 */
enum class CloudSaveResolution {
    KEEP_LOCAL,
    KEEP_REMOTE,
}
