package com.netflix.nfgsdk.internal

import android.content.Context

/**
 * The game app as the SDK sees it: its context, package name, crash reporter id and UI host.
 */
class GameAppContext private constructor(context: Context) : PlatformClientContext {
    val applicationContext: Context = context.applicationContext

    val packageName: String = applicationContext.packageName

    /**
     * The crash reporter's id. The code holds no source for it (the app config that carries a
     * backtrace entry is never decoded), so it stays empty.
     */
    val crashReporterId: String = ""

    private val uiHost: NetflixUiHost = GameUiHost()

    override fun NoConnectionError(): Context = applicationContext

    override fun Request(): NetflixUiHost = uiHost

    companion object {
        /** A new instance for the context's application. */
        @JvmStatic
        fun JSONException(context: Context): GameAppContext = GameAppContext(context)
    }
}
