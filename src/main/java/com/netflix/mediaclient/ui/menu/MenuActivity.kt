package com.netflix.mediaclient.ui.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.DeviceInfoBinding

/**
 * The menu settings screen opened from the access button. It shows the device-info block.
 */
class MenuActivity : SdkBaseActivity() {

    override val netflixActivityName = NetflixActivityStateManager.NetflixActivityName.MenuActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.menu_activity)
        val deviceInfo = DeviceInfoBinding.bind(findViewById(R.id.deviceInfo))
        deviceInfo.gameAppVersion.text = getString(R.string.menu_game_app_version, packageVersion())
        findViewById<android.view.View>(R.id.menuClose)!!.setOnClickListener {
            NetflixActivityStateManager.onNetflixActivityExplicitFinish(netflixActivityName)
            finish()
        }
    }

    private fun packageVersion(): String =
        packageManager.getPackageInfo(packageName, 0).versionName ?: ""

    companion object {
        fun startMenuSettingsActivity(context: Context) {
            val intent = Intent(context, MenuActivity::class.java)
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
