package com.netflix.mediaclient.ui.auth

import android.content.Context
import android.content.Intent
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity

/**
 * The sign-in screen. Only its name and starter are here; the sign-in screens are not written yet.
 */
class SdkAuthActivity : SdkBaseActivity() {

    override val netflixActivityName = NetflixActivityStateManager.NetflixActivityName.SdkAuthActivity

    companion object {
        fun startSdkAuthActivity(context: Context) {
            context.startActivity(Intent(context, SdkAuthActivity::class.java))
        }
    }
}
