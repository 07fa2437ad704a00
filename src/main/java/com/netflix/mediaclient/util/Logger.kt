package com.netflix.mediaclient.util

import android.content.Context

/**
 * A logger bound to an app context; callers only create it.
 */
class Logger(private val context: Context)
