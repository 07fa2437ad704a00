package com.netflix.mediaclient.service.user.d

import com.netflix.mediaclient.android.app.Status

/**
 * Told when the user agent's start-up step on the stored user is done.
 */
interface NoConnectionError {
    fun JSONException(status: Status)
}
