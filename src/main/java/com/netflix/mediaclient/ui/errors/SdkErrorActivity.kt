/*
 * Gets the Status from the intent through addContext.NoConnectionError, with
 * INTERNAL_ERROR.NetworkError() as the second argument, and shows its text. The Bundle starter
 * passes extras through as given. The Status starter first writes the status into a new Bundle
 * with the other addContext.NoConnectionError overload.
 */
package com.netflix.mediaclient.ui.errors

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.util.addContext
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.SdkErrorFragmentBinding

/**
 * The error screen: the status's message (or its code) with a retry, which opens the sign-in
 * screen again, and a close.
 */
class SdkErrorActivity : com.netflix.mediaclient.ui.SdkBaseActivity() {
    override val netflixActivityName = com.netflix.mediaclient.ui.NetflixActivityStateManager.NetflixActivityName.SdkErrorActivity


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SdkErrorFragmentBinding.inflate(layoutInflater, null)
        setContentView(binding.root)
        val status = addContext.NoConnectionError(intent, StatusCode.INTERNAL_ERROR.NetworkError())
        binding.titleTextView.setText(R.string.sdk_error_title)
        // When AuthFailureError gives null, the message string is formatted with the name of the
        // status's JSONException value.
        binding.messageTextView.text = status.AuthFailureError() ?: getString(R.string.sdk_error_message, status.JSONException().name)
        binding.primaryActionButton.setOnClickListener {
            // The screen finishes whether or not a user agent exists, so with none the retry only
            // closes the screen.
            userAgent()?.startSsoFlow()
            finish()
        }
        binding.secondaryActionButton.setOnClickListener { finish() }
    }

    companion object {
        fun startSdkErrorActivity(activity: Activity, extras: Bundle) {
            activity.startActivity(Intent(activity, SdkErrorActivity::class.java).putExtras(extras))
        }

        /** Opens the error screen for the status. */
        fun startSdkErrorActivity(activity: Activity, status: Status) {
            startSdkErrorActivity(activity, Bundle().also { addContext.NoConnectionError(status, it) })
        }
    }
}
