package com.netflix.mediaclient.service.user

/**
 * Switches the current profile.
 */
interface send {
    fun NetworkError(profileId: String?, pin: String?, callback: UserAgentCallback?)
}
