package com.netflix.android.api.netflixsdk

/**
 * The user state sent with each user state change: the current and the previous profile, each null when absent.
 */
class NetflixSdkState(
    @JvmField
    val currentProfile: NetflixProfile?,

    @JvmField
    val previousProfile: NetflixProfile?)
