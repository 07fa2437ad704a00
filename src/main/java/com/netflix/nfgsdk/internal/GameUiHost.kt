/*
 * Implements NetflixUiHost for the game. createMenuView builds one GamesMenuPopupWindow on its
 * first call, reuses it afterwards and reports the popup's visibility to
 * NetflixActivityStateManager. The screen methods look up the game's activity through
 * NetflixPlatformProvider on each call and only log when none is available. Achievement
 * notifications are created once, as soon as the platform supplies both the needed object and its
 * activity.
 */
package com.netflix.nfgsdk.internal

import android.app.Activity
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.game.GamesMenuPopupWindow

/**
 * The UI host the app uses. It shows the menu button (GamesMenuPopupWindow) and opens the sign-in,
 * profile gate and error screens over the game's activity.
 */
class GameUiHost : NetflixUiHost {
    /**
     * Built with the activity of the first createMenuView call and kept for later calls, which
     * pass their own activity to show.
     */
    private var menuPopup: GamesMenuPopupWindow? = null

    /** Shows unlock notices over the game's activities once started. */
    private var notifications: com.netflix.nfgsdk.internal.e.a.c.NetworkError? = null

    override fun createMenuView(userAgent: UserAgent?, activity: Activity, location: Int) {
        // The constructor's callback reports visibility true and the dismiss listener reports
        // false, so the state manager's flag follows the popup.
        val popup = menuPopup ?: GamesMenuPopupWindow(activity) {
            Log.AuthFailureError(TAG, "menu button shown")
            NetflixActivityStateManager.onNetflixPopupVisibilityChange(true)
        }.also {
            it.setOnDismissListener { NetflixActivityStateManager.onNetflixPopupVisibilityChange(false) }
            menuPopup = it
        }
        // With no signed-in user the popup is still built and kept, but it is not shown.
        if (popup.isReadyToShowGamesMenu(userAgent)) {
            popup.show(userAgent, activity, location)
        } else {
            Log.AuthFailureError(TAG, "createMenuView location=$location: no user signed in")
        }
    }

    override fun hideNetflixMenu() {
        menuPopup?.hide()
    }

    override fun onSdkInitFailed(status: Status) {
        Log.AuthFailureError(TAG, "onSdkInitFailed $status: no error screen")
    }

    override fun onOfflineTokenExpired(status: Status) {
        Log.AuthFailureError(TAG, "onOfflineTokenExpired $status")
        // This and the other screen openers start nothing when no game activity is known, and the
        // status is then only logged.
        gameActivity()?.let { com.netflix.mediaclient.ui.errors.SdkErrorActivity.startSdkErrorActivity(it, status) }
    }

    override fun showProfileGate(reason: ProfileGateReason) {
        Log.AuthFailureError(TAG, "showProfileGate $reason")
        gameActivity()?.let { com.netflix.mediaclient.ui.profiles_gate.ProfilesGateActivity.startProfilesGatesActivity(it) }
    }

    override fun showLoginPasswordUi() {
        Log.AuthFailureError(TAG, "showLoginPasswordUi")
        gameActivity()?.let { com.netflix.mediaclient.ui.auth.SdkAuthActivity.startSdkAuthActivity(it) }
    }

    override fun launchErrorActivityForStatus(status: Status) {
        Log.AuthFailureError(TAG, "launchErrorActivityForStatus $status")
        gameActivity()?.let { com.netflix.mediaclient.ui.errors.SdkErrorActivity.startSdkErrorActivity(it, status) }
    }

    override fun showAchievementsPanel() {
        Log.AuthFailureError(TAG, "showAchievementsPanel")
        gameActivity()?.let {
            it.startActivity(android.content.Intent(it, com.netflix.mediaclient.ui.achievements.AchievementsActivity::class.java))
        }
    }

    override fun startAchievementNotifications() {
        Log.AuthFailureError(TAG, "startAchievementNotifications")
        // Returns early when the platform, its AuthFailureError() or ParseError() result is null,
        // or when that result gives no activity; a later call tries again.
        val visibility = com.netflix.mediaclient.service.NetflixPlatformProvider.getNetflixPlatform()?.AuthFailureError()?.ParseError() ?: return
        val activity = visibility.AuthFailureError() ?: return
        // Only the first call that gets this far creates the notifier. Later calls keep it, along
        // with the session id and activity captured at that time.
        if (notifications == null) {
            notifications = com.netflix.nfgsdk.internal.e.a.c.NetworkError(
                visibility,
                com.netflix.mediaclient.service.NetflixPlatformProvider.getGamePlaySessionId(),
                activity,
            )
        }
    }

    /** The game's activity the screens open over, as last handed in. */
    private fun gameActivity(): Activity? =
        com.netflix.mediaclient.service.NetflixPlatformProvider.getNetflixPlatform()?.AuthFailureError()?.NoConnectionError()?.activity()

    private companion object {
        const val TAG = "nf_uiHost"
    }
}
