/*
 * Gives fragments a shared background: once the view exists, Glide loads a bundled asset image
 * into a target obtained from values.NoConnectionError(view). A failure while setting up that
 * request is logged, and view creation continues.
 */
package com.netflix.mediaclient.ui

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.values

open class NetflixFragment : Fragment() {

    companion object {
        const val TAG = "NetflixFragment_TAG"
        const val SAMPLE_BG_IMAGE_URL = "file:///android_asset/Sample_BlurredBoxShot_Portrait.jpg"
        const val BG_IMAGE_URL = "file:///android_asset/BlurredBoxShot_Portrait.jpg"
        const val BG_LANDSCAPE_IMAGE_URL = "file:///android_asset/BlurredBoxShot_Landscape.jpg"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The superclass runs first so Fragment view setup is finished before the image request
        // starts.
        super.onViewCreated(view, savedInstanceState)

        try {
            // Glide.with(this) ties the request to this fragment's lifecycle.
            Glide.with(this)
                .load(BG_IMAGE_URL)
                .into(values.NoConnectionError(view))
        } catch (e: Exception) {
            // Only exceptions thrown while building the request are caught here, and they are
            // logged without rethrowing.
            Log.NetworkError(TAG, "setSDKBackground: Exception while loading game background in SDK")
        }
    }

}
