/*
 * Builds the menu screen in onCreate. It fills the device-info labels from MenuSettingsRepository,
 * adds profile buttons when the repository's profile callback runs, and wires the close, sign-out
 * and account buttons. A profile click goes to onProfileClicked, which either selects the profile
 * directly or goes through the PIN dialog shared with ProfilesGateActivity. Closing, signing out
 * and a successful selection all end in close().
 */
package com.netflix.mediaclient.ui.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateActivity
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.mediaclient.util.logEvent
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.DeviceInfoBinding
import com.netflix.nfgsdk.databinding.PinDialogBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The menu settings screen opened from the access button: the account's profiles (a click
 * switches to one; a PIN-locked one asks for its PIN first), the account page, sign-out and the
 * device-info block (game and SDK versions, ESN).
 */
class MenuActivity : SdkBaseActivity() {

    override val netflixActivityName = NetflixActivityStateManager.NetflixActivityName.MenuActivity

    private val repository: MenuRepository = MenuSettingsRepository()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.menu_activity)
        val deviceInfo = DeviceInfoBinding.bind(findViewById(R.id.deviceInfo))
        deviceInfo.gameAppVersion.text = getString(R.string.menu_game_app_version, repository.getGameAppVersion(this))
        deviceInfo.ngpUserVer.text = getString(R.string.menu_ngp_user_version, repository.getNgpUserVersion())
        // The ESN and the profile list come through callbacks rather than return values, so their
        // views are filled when those callbacks run.
        repository.getEsn { deviceInfo.deviceEsn.text = getString(R.string.menu_device_esn, it) }
        repository.getProfilesList { _, profiles, _ -> showProfiles(profiles) }
        findViewById<View>(R.id.menuClose)!!.setOnClickListener { close() }
        // runOnUiThread puts close() on the main thread, whatever thread the logout callback runs
        // on.
        findViewById<View>(R.id.menuLogout)!!.setOnClickListener { repository.logout { _, _ -> runOnUiThread { close() } } }
        findViewById<View>(R.id.menuAccount)!!.setOnClickListener { openAccountPage() }
    }

    private fun showProfiles(profiles: List<UserProfile>) {
        val list = findViewById<LinearLayout>(R.id.menuProfiles)!!
        // Buttons are appended to the list's existing children; an empty profile list adds
        // nothing.
        profiles.forEach { profile ->
            list.addView(NetflixTextButton(this).apply {
                text = profile.profileName
                setOnClickListener { onProfileClicked(profile) }
            })
        }
    }

    private fun onProfileClicked(profile: UserProfile) {
        if (!profile.isProfilePinLocked) {
            // An unlocked profile is selected with an empty PIN. The screen closes only when
            // status.ParseError() is true and otherwise stays open without a message.
            repository.selectProfile(profile.profileGuid, "") { status, _ -> if (status.ParseError()) close() }
            return
        }
        // lateinit lets the response callback use the binding that showPinDialog is still
        // returning. The callback only runs after a whole PIN is typed, by which time dialog is
        // assigned.
        lateinit var dialog: PinDialogBinding
        dialog = ProfilesGateActivity.showPinDialog(this, findViewById(R.id.menuPinContainer)!!) { pin ->
            repository.selectProfile(profile.profileGuid, pin) { status, _ ->
                dialog.dialogPinProgressSpinner.visibility = View.GONE
                // When the check fails, the spinner is hidden and the error icon shown; the PIN
                // watcher hides the icon again on the next edit.
                if (status.ParseError()) close() else dialog.pinIcInputError.visibility = View.VISIBLE
            }
        }
    }

    /** Opens the account page, signed in with an auto-login token when the server gives one. */
    private fun openAccountPage() {
        // A null result or token still opens the page, with nftoken passed as null.
        CoroutineScope(Dispatchers.Main).launch {
            val token = repository.createAutoLoginToken()?.token
            ExternalLinkActivity.startExternalLinkActivity(
                this@MenuActivity,
                logEvent.buildUrl(logEvent.JSONException(this@MenuActivity), nftoken = token, inApp = true)
            )
        }
    }

    private fun close() {
        // Reports the explicit finish under this activity's name to the state manager, then
        // finishes.
        NetflixActivityStateManager.onNetflixActivityExplicitFinish(netflixActivityName)
        finish()
    }

    companion object {
        fun startMenuSettingsActivity(context: Context) {
            val intent = Intent(context, MenuActivity::class.java)
            // Starting an activity from a context that is not an activity needs
            // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
