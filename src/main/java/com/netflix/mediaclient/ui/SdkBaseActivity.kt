package com.netflix.mediaclient.ui

/**
 * Base of the SDK screens that react to network changes.
 */
abstract class SdkBaseActivity : NetflixActivity() {

    /** Called when the network connectivity changes. */
    open fun onNetworkChange() {
    }
}
