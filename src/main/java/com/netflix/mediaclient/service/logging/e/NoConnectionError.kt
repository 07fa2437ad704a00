package com.netflix.mediaclient.service.logging.e

import android.content.Context

/**
 * The app's client logging event controller. The events themselves stay in
 * [com.netflix.cl.Logger], which keeps them in memory, so it holds nothing of its own.
 */
class NoConnectionError(context: Context)
