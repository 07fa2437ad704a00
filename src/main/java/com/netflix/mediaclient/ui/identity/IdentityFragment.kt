/*
 * Owns a main-dispatcher CoroutineScope, made in onViewCreated and cancelled with the binding in
 * onDestroyView, so requests stop with the view. Each text change runs checkHandle, which clears
 * the field state and cancels the previous check. Once the handle reaches the minimum length, it
 * asks CheckHandleAvailabilityRequest and enables Save only on Ok. Save runs SetHandleRequest,
 * then either finishes with RESULT_OK or reports through show. Length limits come from the current
 * profile's handleConfiguration.
 */
package com.netflix.mediaclient.ui.identity

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.IdentityFragmentBinding
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.playeridentity.JSONException
import com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The handle screen: the player types a handle, the server says whether it is free, and Save sets
 * it on the signed-in profile.
 */
class IdentityFragment : NetflixFragment() {

    private var binding: IdentityFragmentBinding? = null
    private var scope: CoroutineScope? = null
    private var checkJob: Job? = null

    /**
     * Looked up at each read, so it is null until the platform and its user agent exist. The cast
     * also turns a result of another type into null.
     */
    private val userAgent: UserAgent?
        get() = NetflixPlatformProvider.netflixPlatform?.AuthFailureError()
            ?.JSONException(UserAgent::class.java) as? UserAgent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        IdentityFragmentBinding.inflate(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // SupervisorJob keeps one failed request from cancelling the scope and, with it, later
        // checks.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        val b = binding ?: return
        b.handleToolbar.setTitle(R.string.identity_title)
        val profile = userAgent?.currentProfile
        profile?.handleConfiguration?.let {
            b.handleInputField.filters = arrayOf(InputFilter.LengthFilter(it.maxLength))
        }
        // setText runs before the watcher is added, so filling in the current handle triggers no
        // availability check.
        b.handleInputField.setText(profile?.fullHandle)
        b.handleInputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = checkHandle()
        })
        b.handleCreationButton.setOnClickListener { setHandle() }
        showCounter()
    }

    override fun onDestroyView() {
        scope?.cancel()
        scope = null
        binding = null
        super.onDestroyView()
    }

    /** Checks the typed handle again, as the answer may have failed while offline. */
    fun onNetworkChange() {
        checkHandle()
    }

    private fun handle(): String = binding?.handleInputField?.text?.toString().orEmpty()

    private fun showCounter() {
        val b = binding ?: return
        val max = userAgent?.currentProfile?.handleConfiguration?.maxLength
        b.handleTextCounter.text = max?.let { getString(R.string.identity_handle_counter, handle().length, it) }
    }

    /** Asks the server whether the typed handle is free; Save is enabled only when it is. */
    private fun checkHandle() {
        val b = binding ?: return
        val agent = userAgent ?: return
        val handle = handle()
        showCounter()
        // Only the latest text counts: cancelling the running check keeps an older answer from
        // landing after a newer one.
        checkJob?.cancel()
        b.loadingIndicator.visibility = View.GONE
        b.handleCreationButton.isEnabled = false
        b.handleHelperText.text = null
        val min = agent.currentProfile?.handleConfiguration?.minLength ?: 1
        // Below the minimum (1 without a configuration), fields stay cleared and Save disabled,
        // with no request. With a minimum of 3, "ab" sends nothing.
        if (handle.length < min) return
        checkJob = scope?.launch {
            b.loadingIndicator.visibility = View.VISIBLE
            val result = CheckHandleAvailabilityRequest(agent, handle).checkAvailability()
            b.loadingIndicator.visibility = View.GONE
            // These writes use the captured binding b. Cancelling the scope in onDestroyView is
            // what keeps them off a destroyed view.
            show(result.status, result.alert)
            b.handleCreationButton.isEnabled = result.status == JSONException.Ok
        }
    }

    /** Sets the typed handle; on success the screen closes with RESULT_OK. */
    private fun setHandle() {
        val b = binding ?: return
        val agent = userAgent ?: return
        val handle = handle()
        // Save stays disabled during the request, so a second tap cannot resend. On failure it
        // stays off until a text change re-checks.
        b.handleCreationButton.isEnabled = false
        scope?.launch {
            b.loadingView?.visibility = View.VISIBLE
            val result = SetHandleRequest(agent, handle).execute()
            b.loadingView?.visibility = View.GONE
            if (result.status == JSONException.Ok) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            } else {
                show(result.status, result.alert)
            }
        }
    }

    /** Shows the outcome under the field: the server's alert when it sent one. */
    private fun show(status: JSONException, alert: AlertFields?) {
        val b = binding ?: return
        val alertText = alert?.NetworkError()?.AuthFailureError()?.NetworkError()
            ?: alert?.NoConnectionError()?.ParseError()?.NetworkError()
        // Order matters: Ok beats any alert, a server alert beats the network text, and any other
        // status without an alert gets the generic text.
        b.handleHelperText.text = when {
            status == JSONException.Ok -> getString(R.string.identity_handle_available)
            alertText != null -> alertText
            status == JSONException.NetworkError -> getString(R.string.identity_error_network)
            else -> getString(R.string.identity_error_generic)
        }
    }

    companion object {
        fun newInstance(): IdentityFragment = IdentityFragment()
    }
}
