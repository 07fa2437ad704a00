/*
 * Lists the account's profiles as buttons and selects the clicked one through ProfilePinViewModel,
 * whose repository forwards to the user agent's selectProfile. A PIN-locked profile first gets the
 * dialog from showPinDialog, which MenuActivity also uses. The activity reacts to the view model's
 * navigateTo events by showing the spinner, showing an error, opening the handle creation screen
 * or finishing. A result for IdentityActivity.REQUEST_CODE finishes the gate too.
 */
package com.netflix.mediaclient.ui.profiles_gate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgentCallback
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.identity.IdentityActivity
import com.netflix.mediaclient.ui.profiles_gate.pin.IProfilePinRepository
import com.netflix.mediaclient.ui.profiles_gate.pin.ProfilePinViewModel
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.PinDialogBinding

/**
 * The profile gate: one button per profile of the account; a PIN-locked profile asks for its PIN
 * first. Selecting a profile makes it the current one and closes the gate.
 */
class ProfilesGateActivity : SdkBaseActivity() {
    override val netflixActivityName = com.netflix.mediaclient.ui.NetflixActivityStateManager.NetflixActivityName.ProfilesGateActivity


    /**
     * Set only when a PIN-locked profile is clicked. While it is null, ShowError goes to
     * SdkErrorActivity instead of the dialog's icon.
     */
    private var pinDialog: PinDialogBinding? = null

    /**
     * Built on first use, which is the observe call in onCreate.
     */
    private val viewModel by lazy {
        ProfilePinViewModel(object : IProfilePinRepository {
            override fun selectProfile(profileGuid: String, pin: String, onResponse: (Status, UserProfile?) -> Unit) {
                // An empty PIN, as sent for unlocked profiles, is passed as null. With a null
                // userAgent() no request is made and onResponse never runs.
                userAgent()?.selectProfile(profileGuid, pin.ifEmpty { null }, object : UserAgentCallback {
                    override fun onProfileSelected(status: Status, message: String?, profile: UserProfile?) {
                        onResponse(status, profile)
                    }
                })
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.profiles_gate)
        val list = requireViewById<LinearLayout>(R.id.profiles_list)
        // A null user agent or an empty profile list leaves the list with no buttons.
        userAgent()?.getAllProfiles().orEmpty().forEach { profile ->
            list.addView(NetflixTextButton(this).apply {
                text = profile.profileName
                setOnClickListener { onProfileClicked(profile) }
            })
        }
        viewModel.navigateTo.observe(this) { event ->
            pinDialog?.dialogPinProgressSpinner?.visibility = View.GONE
            // Events other than ShowError, Loading and NavigateToHandleCreationFlow end the gate
            // with finish().
            when (event) {
                is ProfilePinViewModel.Event.ShowError -> {
                    val dialog = pinDialog
                    // Inside the PIN flow a wrong PIN shows the dialog's error icon; without a
                    // dialog the status opens the error screen.
                    if (dialog != null) dialog.pinIcInputError.visibility = View.VISIBLE else showError(event.status)
                }
                ProfilePinViewModel.Event.Loading -> pinDialog?.dialogPinProgressSpinner?.visibility = View.VISIBLE
                ProfilePinViewModel.Event.NavigateToHandleCreationFlow -> IdentityActivity.startIdentityCreationActivity(this)
                else -> finish()
            }
        }
    }

    // The handle screen came back: the profile is selected, so the gate closes.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes leave the gate open.
        if (requestCode == IdentityActivity.REQUEST_CODE) finish()
    }

    private fun onProfileClicked(profile: UserProfile) {
        if (!profile.isProfilePinLocked) {
            viewModel.selectProfile(profile.profileGuid, "")
            return
        }
        // Replaces any earlier dialog in the container, and each complete entry calls
        // selectProfile again.
        pinDialog = showPinDialog(this, requireViewById(R.id.profiles_pin_container)) { viewModel.selectProfile(profile.profileGuid, it) }
    }

    private fun showError(status: Status) {
        com.netflix.mediaclient.ui.errors.SdkErrorActivity.startSdkErrorActivity(this, status)
    }

    companion object {
        private const val PIN_LENGTH = 4

        /**
         * Shows the PIN dialog in [container]; each time a whole PIN is typed, the error icon is
         * hidden, the progress shown, and [onPin] gets the PIN.
         */
        fun showPinDialog(activity: Activity, container: ViewGroup, onPin: (String) -> Unit): PinDialogBinding {
            // Clearing the container first means a second click replaces the first dialog rather
            // than stacking another one.
            container.removeAllViews()
            val dialog = PinDialogBinding.inflate(activity.layoutInflater, container)
            container.addView(dialog.root)
            dialog.pinInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Any edit hides the error icon, so a failed PIN's icon clears as soon as the
                    // player types again.
                    dialog.pinIcInputError.visibility = View.GONE
                    // Runs on every change and needs exactly 4 characters. Typing the fourth digit
                    // of 1234 sends "1234", and deleting from 5 characters back to 4 sends again.
                    if (s?.length == PIN_LENGTH) {
                        dialog.dialogPinProgressSpinner.visibility = View.VISIBLE
                        onPin(s.toString())
                    }
                }
            })
            return dialog
        }

        fun startProfilesGatesActivity(activity: Activity) {
            activity.startActivity(Intent(activity, ProfilesGateActivity::class.java))
        }
    }
}
