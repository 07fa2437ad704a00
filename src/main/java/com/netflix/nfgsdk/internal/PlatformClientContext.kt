package com.netflix.nfgsdk.internal

import android.content.Context

/**
 * What the platform and its agents get from the app: its context and the UI host.
 */
interface PlatformClientContext {
    /** The application context. */
    fun NoConnectionError(): Context

    /** The UI host that shows the SDK's screens. */
    fun Request(): NetflixUiHost

    /** The JSON helper. */
    fun ParseError(): com.google.gson.Gson = com.netflix.mediaclient.util.valueOf.AuthFailureError()
}
