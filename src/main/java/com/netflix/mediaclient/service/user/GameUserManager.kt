package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

/**
 * The user agent as the menu uses it: the profile list, the current profile, a profile refresh,
 * a profile switch and logout, each handed on to the user agent.
 */
interface GameUserManager : Agent {
    private val userAgent: UserAgent
        get() = this as UserAgent

    /** The account's profiles, or null before they are known. */
    fun `Request$ResourceLocationType`(): Array<UserProfile>? = userAgent.allProfiles

    /** The current profile, or null. */
    fun valueOf(): UserProfile? = userAgent.currentProfile

    /** Reloads the profiles from the server; the callback gets the status. */
    fun ParseError(callback: (Status) -> Unit) = userAgent.refreshProfiles { callback(it) }

    /** Switches to the profile, with its PIN when it is locked. */
    fun selectProfile(profileId: String?, pin: String?, callback: UserAgentCallback?)

    /** Logs the user out; the callback gets the status and the message. */
    fun NetworkError(callback: (Status, String?) -> Unit) = userAgent.logoutUser(object : UserAgentCallback {
        override fun onLogoutComplete(status: Status, message: String?) = callback(status, message)
    })

    /** Told when a profile switch has completed, with the profile's id and name. */
    open class ParseError : UserAgentCallback {
        override fun onProfileSelected(status: Status, message: String?, profile: UserProfile?) =
            onProfileChangeComplete(status, profile?.profileGuid, profile?.profileName, message)

        open fun onProfileChangeComplete(status: Status, userId: String?, name: String?, localizedMessage: String?) {}
    }
}
