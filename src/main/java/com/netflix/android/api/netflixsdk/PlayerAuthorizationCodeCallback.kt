package com.netflix.android.api.netflixsdk

/**
 * Receives the result of [NetflixSdk.getPlayerAuthorizationCode].
 */
interface PlayerAuthorizationCodeCallback {
    fun onResult(result: PlayerAuthorizationCodeResult)
}
