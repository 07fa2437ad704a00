package com.netflix.mediaclient.service.user

import android.os.Handler
import com.netflix.mediaclient.android.app.Status

/**
 * Tells the user status listeners, on the main thread, of a login, a logout or a profile change.
 */
object ExtLogger {
    @JvmStatic
    fun NoConnectionError(handler: Handler, listeners: Collection<UserStatusListener>) {
        handler.post { listeners.forEach { it.onLogin() } }
    }

    @JvmStatic
    fun NetworkError(handler: Handler, listeners: Collection<UserStatusListener>, reason: UserAgent.LogoutReason?) {
        handler.post { listeners.forEach { it.onLogout(reason ?: UserAgent.LogoutReason.UserInitiated) } }
    }

    @JvmStatic
    fun NoConnectionError(handler: Handler, listeners: Collection<UserStatusListener>, status: Status) {
        handler.post { listeners.forEach { it.onProfileChange(status.ParseError()) } }
    }
}
