package com.netflix.mediaclient.util

import android.content.Context
import android.net.ConnectivityManager

/**
 * Network connectivity checks.
 */
class Request {
    companion object {
        private fun connectivity(context: Context): ConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        /** True when the active network is connected. */
        @JvmStatic
        fun JSONException(context: Context): Boolean =
            connectivity(context).activeNetworkInfo?.isConnected == true

        /** True when the active network is connected or connecting. */
        @JvmStatic
        fun ParseError(context: Context): Boolean =
            connectivity(context).activeNetworkInfo?.isConnectedOrConnecting == true
    }
}
