package com.netflix.nfgsdk.internal.cloudsave.db

/**
 * The local and the remote row of one slot; either may be missing.
 */
class valueOf(private val local: Slot?, private val remote: Slot?) {
    fun NetworkError() = local

    fun ParseError() = remote
}
