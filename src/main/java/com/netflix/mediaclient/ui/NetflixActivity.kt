package com.netflix.mediaclient.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the SDK's own activities. It reports create, start and stop to
 * NetflixActivityStateManager, which tracks whether the SDK UI is on screen.
 */
abstract class NetflixActivity : AppCompatActivity() {

    abstract val netflixActivityName: NetflixActivityStateManager.NetflixActivityName

    /** Whether the activity was started asking for an auth check on start. */
    val isExpectingCheckAuthOnStart: Boolean
        get() = intent?.getBooleanExtra(EXTRA_CHECK_AUTH_ON_START, false) ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NetflixActivityStateManager.onNetflixActivityCreate(this)
    }

    override fun onStart() {
        super.onStart()
        NetflixActivityStateManager.onNetflixActivityStart(this)
    }

    override fun onStop() {
        super.onStop()
        NetflixActivityStateManager.onNetflixActivityStop(this)
    }

    companion object {
        const val EXTRA_CHECK_AUTH_ON_START = "checkAuthOnStart"

        /** Puts the auth-check flag in the extras and gives them back. */
        fun setShouldCheckAuthOnStart(extras: Bundle, shouldCheck: Boolean): Bundle {
            extras.putBoolean(EXTRA_CHECK_AUTH_ON_START, shouldCheck)
            return extras
        }
    }
}
