/*
 * Opens a URL in an in-app WebView. startExternalLinkActivity puts the URL into the EXTRA_URL
 * extra of an explicit intent, and onCreate reads it back after the layout is set and loads it
 * into externalLinkWebView.
 */
package com.netflix.mediaclient.ui.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.nfgsdk.R

/**
 * Shows a web page (the account page) given by the EXTRA_URL extra.
 */
class ExternalLinkActivity : SdkBaseActivity() {

    override val netflixActivityName = NetflixActivityStateManager.NetflixActivityName.ExternalLinkActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.external_link_activity)
        // With no URL extra the WebView stays blank. The lookup must come after setContentView,
        // because the WebView only exists once the layout is inflated.
        intent.getStringExtra(EXTRA_URL)?.let { findViewById<WebView>(R.id.externalLinkWebView)!!.loadUrl(it) }
    }

    companion object {
        const val EXTRA_URL = "url"

        fun startExternalLinkActivity(context: Context, url: String) {
            context.startActivity(Intent(context, ExternalLinkActivity::class.java).putExtra(EXTRA_URL, url))
        }
    }
}
