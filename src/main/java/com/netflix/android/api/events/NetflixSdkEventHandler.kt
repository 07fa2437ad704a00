package com.netflix.android.api.events

import com.netflix.android.api.netflixsdk.NetflixSdkState

/**
 * Receives SDK events: Netflix UI shown or hidden, and user state changes.
 */
interface NetflixSdkEventHandler {
    fun onNetflixUiVisible()

    fun onNetflixUiHidden()

    fun onUserStateChange(sdkState: NetflixSdkState)
}
