package com.netflix.mediaclient.service.msl

/**
 * Tells which user the MSL credentials belong to.
 */
interface MSLUserCredentialRegistry {
    /** The user id, or null when none is set. */
    fun AuthFailureError(): String?
}
