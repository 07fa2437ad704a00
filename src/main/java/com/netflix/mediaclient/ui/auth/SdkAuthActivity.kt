/*
 * Builds the sign-in form and loads the login configuration to get the phone-number countries. On
 * sign-in, it runs the bot check when available, then calls loginUser. countries and country are
 * filled by the configuration callback, cycled by a flag tap and read into LoginParams. While a
 * request runs, the form is hidden and the progress group shown. Success opens the profile gate
 * and finishes this screen; failure shows the status in the form's error view.
 */
package com.netflix.mediaclient.ui.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.NetworkError as AvatarSize
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentCallback
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.auth.login.phone.PhoneCode
import com.netflix.mediaclient.ui.errors.SdkErrorActivity
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateActivity
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.LoginLayoutBinding
import com.netflix.nfgsdk.databinding.RecaptchaDisclaimerBinding
import com.netflix.nfgsdk.databinding.WidgetCountryFlagPickerBinding
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery

/**
 * The password sign-in screen: login id (with the country of a phone number), password and the
 * bot check. A sign-in leads on to the profile gate.
 */
class SdkAuthActivity : SdkBaseActivity() {
    override val netflixActivityName = com.netflix.mediaclient.ui.NetflixActivityStateManager.NetflixActivityName.SdkAuthActivity


    private lateinit var binding: LoginLayoutBinding
    private lateinit var recaptchaManager: RecaptchaManager
    private var countries: List<PhoneCode> = emptyList()
    private var country: PhoneCode? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginLayoutBinding.inflate(layoutInflater, null)
        setContentView(binding.root)
        recaptchaManager = RecaptchaManager(this)
        val picker = WidgetCountryFlagPickerBinding.inflate(layoutInflater, binding.loginForm.loginCountryPicker)
        picker.flagImage.setOnClickListener { pickNextCountry() }
        if (recaptchaManager.canDoRecaptcha()) {
            RecaptchaDisclaimerBinding.inflate(layoutInflater, binding.loginForm.loginRecaptcha)
        }
        binding.loginForm.loginButton.setOnClickListener { onSignIn() }
        // With no user agent yet, no configuration is requested. countries stays empty, the flag
        // tap does nothing, and logins carry a null prefix and country code.
        userAgent()?.getNgpLoginConfiguration(object : UserAgent.NgpLoginConfigCallback {
            override fun onLoginConfigSuccess(loginConfig: NgpLoginConfigurationQuery.Data) {
                // A country without a name shows its code, and a missing prefix becomes an empty
                // string. The first country is selected by default.
                countries = loginConfig.NetworkError().orEmpty().map { PhoneCode(it.code, it.name?.value ?: it.code, it.phoneCodePrefix ?: "") }
                country = countries.firstOrNull()
                showCountry()
            }

            override fun onLoginConfigFail(status: Status) {
                showError(status)
            }
        })
    }

    private fun pickNextCountry() {
        if (countries.isEmpty()) return
        // Wraps around: with 3 countries, index 2 gives (2+1)%3 = 0. A country not in the list has
        // indexOf -1, so the first country is picked.
        country = countries[(countries.indexOf(country) + 1) % countries.size]
        showCountry()
    }

    // The picked country shows in the login id's hint, beside the flag.
    private fun showCountry() {
        val picked = country ?: return
        binding.loginForm.loginCountryPicker.contentDescription = picked.name
        binding.loginForm.loginId.hint = getString(R.string.login_id_hint_country, picked.name, picked.phoneCodePrefix)
    }

    private fun onSignIn() {
        val id = binding.loginForm.loginId.text.toString()
        val password = binding.loginForm.loginPassword.text.toString()
        // A blank id or password does nothing: no error is shown and no request is sent.
        if (id.isBlank() || password.isBlank()) return
        showProgress(true)
        if (recaptchaManager.canDoRecaptcha()) {
            recaptchaManager.getRecaptcha(object : RecaptchaManager.RecaptchaResponseCallback {
                override fun onRecaptchaResponse(result: RecaptchaManager.RecaptchaResponse) {
                    // The login is sent even when the check gave no token; token, error and
                    // response time pass on as they came.
                    login(LoginParams(id, password, country?.phoneCodePrefix, country?.countryCode, false,
                        result.responseTime, result.token, result.error, AvatarSize.SIZE_64))
                }
            })
        } else {
            login(LoginParams(id, password, country?.phoneCodePrefix, country?.countryCode, avatarDimensions = AvatarSize.SIZE_64))
        }
    }

    private fun login(params: LoginParams) {
        // Without a user agent, the progress is hidden again so the form comes back, but no error
        // is shown.
        val agent = userAgent() ?: run { showProgress(false); return }
        agent.loginUser(params, object : UserAgentCallback {
            override fun onLoginComplete(status: Status) {
                showProgress(false)
                // The screen finishes only on success, so Back from the profile gate does not
                // return here.
                if (status.ParseError()) {
                    ProfilesGateActivity.startProfilesGatesActivity(this@SdkAuthActivity)
                    finish()
                } else {
                    showError(status)
                }
            }
        })
    }

    private fun showProgress(shown: Boolean) {
        binding.loginStatusGroup.visibility = if (shown) View.VISIBLE else View.GONE
        binding.loginForm.root.visibility = if (shown) View.GONE else View.VISIBLE
    }

    private fun showError(status: Status) {
        // Uses what AuthFailureError returns and, when that is null, the name of the enum value
        // JSONException returns.
        binding.loginForm.loginError.text = status.AuthFailureError() ?: status.JSONException().name
        binding.loginForm.loginError.visibility = View.VISIBLE
    }

    companion object {
        fun startSdkAuthActivity(activity: Activity) {
            activity.startActivity(Intent(activity, SdkAuthActivity::class.java))
        }
    }
}
