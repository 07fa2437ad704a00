package com.netflix.mediaclient.ui

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/**
 * Base of the SDK's screens: each tells whether the game should check the player's sign-in again
 * when it comes back.
 */
abstract class NetflixActivity : FragmentActivity() {
    /** True when the screen was opened asking for a sign-in check once it is left. */
    val isExpectingCheckAuthOnStart: Boolean
        get() = intent?.extras?.getBoolean(EXTRA_CHECK_AUTH_ON_START) == true

    companion object {
        private const val EXTRA_CHECK_AUTH_ON_START = "extra_check_auth_on_start"

        /** Puts the flag in the extras and returns them. */
        fun setShouldCheckAuthOnStart(extras: Bundle, shouldCheckAuthOnStart: Boolean): Bundle =
            extras.apply { putBoolean(EXTRA_CHECK_AUTH_ON_START, shouldCheckAuthOnStart) }
    }
}
