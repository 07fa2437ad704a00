package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry
import com.netflix.mediaclient.util.ExtLogger

/**
 * The id the user's MSL credentials are kept under: the current profile's guid. It is stored as
 * the current profile id, which the user data manager reads at start.
 */
class values(private val context: Context, private val serviceManager: com.netflix.mediaclient.service.AuthFailureError) :
    MSLUserCredentialRegistry {
    @Volatile
    private var userId: String? = ExtLogger.NetworkError(context, CURRENT_PROFILE_ID, null)

    override fun AuthFailureError(): String? = userId

    /** Sets the id and stores it. */
    fun AuthFailureError(id: String?) {
        userId = id
        ExtLogger.JSONException(context, CURRENT_PROFILE_ID, id)
    }

    /** Forgets the id. */
    fun ParseError() {
        userId = null
        ExtLogger.NetworkError(context, CURRENT_PROFILE_ID)
    }

    private companion object {
        const val CURRENT_PROFILE_ID = "useragent_current_profile_id"
    }
}
