package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

/**
 * Gets the outcome of a login, logout or profile selection asked of the user agent, on the main
 * thread.
 */
interface UserAgentCallback {
    fun onLoginComplete(status: Status) {}

    fun onLogoutComplete(status: Status, message: String?) {}

    fun onProfileSelected(status: Status, message: String?, profile: UserProfile?) {}
}
