package com.netflix.nfgsdk.internal

import android.app.Activity
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.ProfileGateReason

/**
 * The UI host the app uses. The screens it would open are not in the build yet, so each call is
 * only logged and nothing is shown.
 */
class GameUiHost : NetflixUiHost {
    override fun createMenuView(userAgent: UserAgent?, activity: Activity, location: Int) {
        Log.AuthFailureError(TAG, "createMenuView location=$location: no menu screen")
    }

    override fun hideNetflixMenu() {
        Log.AuthFailureError(TAG, "hideNetflixMenu: no menu screen")
    }

    override fun onSdkInitFailed(status: Status) {
        Log.AuthFailureError(TAG, "onSdkInitFailed $status: no error screen")
    }

    override fun onOfflineTokenExpired(status: Status) {
        Log.AuthFailureError(TAG, "onOfflineTokenExpired $status: no error screen")
    }

    override fun showProfileGate(reason: ProfileGateReason) {
        Log.AuthFailureError(TAG, "showProfileGate $reason: no profile gate screen")
    }

    override fun showLoginPasswordUi() {
        Log.AuthFailureError(TAG, "showLoginPasswordUi: no sign-in screen")
    }

    override fun launchErrorActivityForStatus(status: Status) {
        Log.AuthFailureError(TAG, "launchErrorActivityForStatus $status: no error screen")
    }

    private companion object {
        const val TAG = "nf_uiHost"
    }
}
