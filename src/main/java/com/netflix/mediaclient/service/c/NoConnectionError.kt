package com.netflix.mediaclient.service.c

import android.content.Context
import com.netflix.android.api.common.CrashReporterConfig

/**
 * Contract a crash reporter implements: report a Throwable, record names, accept a loading status
 * callback, build a CrashReporterConfig from a Context, and take a nullable config string.
 */
interface NoConnectionError {
    fun AuthFailureError(throwable: Throwable)

    fun JSONException(context: Context, name: String)

    fun NetworkError(loadingStatusCallback: com.netflix.mediaclient.android.app.ParseError)

    fun NoConnectionError(context: Context): CrashReporterConfig

    fun AuthFailureError(name: String)

    fun JSONException(cfg: String?)
}
