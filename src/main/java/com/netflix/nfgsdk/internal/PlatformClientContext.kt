package com.netflix.nfgsdk.internal

import android.content.Context

/**
 * What the platform and its agents get from the app: its context.
 */
interface PlatformClientContext {
    /** The application context. */
    fun NoConnectionError(): Context
}
