package com.netflix.mediaclient.ui.profiles_gate

import android.content.Context
import android.content.Intent
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity

/**
 * The profile gate. Only its name and starter are here; the gate screens are not written yet.
 */
class ProfilesGateActivity : SdkBaseActivity() {

    override val netflixActivityName = NetflixActivityStateManager.NetflixActivityName.ProfilesGateActivity

    companion object {
        fun startProfilesGatesActivity(context: Context) {
            context.startActivity(Intent(context, ProfilesGateActivity::class.java))
        }
    }
}
