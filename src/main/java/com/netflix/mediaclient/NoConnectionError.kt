package com.netflix.mediaclient

/**
 * Gives a class (usually its companion) the log tag it logs under.
 */
open class NoConnectionError(val logTag: String)
