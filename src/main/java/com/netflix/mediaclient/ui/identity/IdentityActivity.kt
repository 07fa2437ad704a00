/*
 * Hosts IdentityFragment in the identity_activity layout and passes network changes on to it. Each
 * started-to-stopped span is logged as one session at the editPublicHandle navigation level. Other
 * activities open it through startIdentityCreationActivity, which waits for a result under
 * REQUEST_CODE.
 */
package com.netflix.mediaclient.ui.identity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.NavigationLevel
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.nfgsdk.R

/**
 * Main activity used to prepare flow that lets user update the handle
 */
class IdentityActivity : SdkBaseActivity() {

    private var sessionId: Long? = null

    override val netflixActivityName = NetflixActivityStateManager.NetflixActivityName.IdentityActivity

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.identity_activity)

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, IdentityFragment.newInstance(), "IdentityFragment").commit()
        }
    }

    override fun onNetworkChange() {
        super.onNetworkChange()

        // The tag matches the one given in onCreate; a missing fragment or one of another type is
        // ignored.
        val fragment = supportFragmentManager.findFragmentByTag("IdentityFragment")

        if (fragment is IdentityFragment) {
            fragment.onNetworkChange()
        }
    }

    public override fun onStart() {
        super.onStart()

        // Any session still open is ended before a new one starts, so at most one session id is
        // held.
        sessionId?.let {
            Logger.endSession(it)
            sessionId = null
        }

        sessionId = Logger.startSession(NavigationLevel(AppView.editPublicHandle, null))
    }

    public override fun onStop() {
        super.onStop()

        // This pairs with onStart, so the logged session covers only the time the activity is
        // started.
        sessionId?.let { Logger.endSession(it) }
        sessionId = null
    }

    companion object {
        /**
         * Callers compare this code in their result callback to recognise results from this
         * activity.
         */
        const val REQUEST_CODE = 1001

        fun startIdentityCreationActivity(activity: Activity) {
            val intent = Intent(activity, IdentityActivity::class.java)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
