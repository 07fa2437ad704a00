package com.netflix.mediaclient.ui

import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Base of the sign-in screens: it gives them the user agent of the running platform.
 */
abstract class SdkBaseActivity : NetflixActivity() {

    /** The user agent, or null before the platform has one. */
    protected fun userAgent(): UserAgent? =
        NetflixPlatformProvider.getNetflixPlatform()?.AuthFailureError()?.JSONException(UserAgent::class.java)

    /** The network came or went. */
    open fun onNetworkChange() {}
}
