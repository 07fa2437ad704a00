package com.netflix.mediaclient.service.user

/**
 * What made a profile the current one.
 */
enum class TimeoutError {
    restoreProfile,
    switchProfile,
    currentProfileDeleted
}
