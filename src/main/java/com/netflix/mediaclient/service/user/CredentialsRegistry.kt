package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry

/**
 * The MSL credentials of one profile the MSL store knows.
 */
class CredentialsRegistry(private val profileId: String?) : MSLUserCredentialRegistry {
    override fun AuthFailureError(): String? = profileId
}
