package com.netflix.nfgsdk.internal

import android.app.Activity
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.ProfileGateReason

/**
 * Shows the SDK's screens over the game: the menu, the profile gate, sign-in and errors.
 */
interface NetflixUiHost {
    /** Shows the menu on the activity at the given location. */
    fun createMenuView(userAgent: UserAgent?, activity: Activity, location: Int)

    /** Hides the menu. */
    fun hideNetflixMenu()

    /** The SDK could not start. */
    fun onSdkInitFailed(status: Status)

    /** The player is offline and the stored sign-in has expired. */
    fun onOfflineTokenExpired(status: Status)

    /** Asks the player to pick a profile. */
    fun showProfileGate(reason: ProfileGateReason)

    /** Asks the player to sign in with a password. */
    fun showLoginPasswordUi()

    /** Shows the error screen for the status. */
    fun launchErrorActivityForStatus(status: Status)

    /** Opens the achievements panel. */
    fun showAchievementsPanel()

    /** Starts showing achievement unlock notices over the game. */
    fun startAchievementNotifications()
}
