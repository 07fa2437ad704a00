package com.netflix.mediaclient.service

import com.netflix.mediaclient.Log

/**
 * Notes why the user is being logged out.
 */
object Request {
    @JvmStatic
    fun AuthFailureError(logoutReason: String) {
        Log.AuthFailureError("nf_logout", "logout reason=$logoutReason")
    }
}
