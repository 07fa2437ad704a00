package com.netflix.mediaclient.ui.errors

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity

/**
 * The error screen. Only its name and starter are here; the error screens are not written yet.
 */
class SdkErrorActivity : SdkBaseActivity() {

    override val netflixActivityName = NetflixActivityStateManager.NetflixActivityName.SdkErrorActivity

    companion object {
        fun startSdkErrorActivity(context: Context, extras: Bundle) {
            context.startActivity(Intent(context, SdkErrorActivity::class.java).putExtras(extras))
        }
    }
}
