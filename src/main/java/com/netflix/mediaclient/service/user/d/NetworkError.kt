package com.netflix.mediaclient.service.user.d

/**
 * A user's MSL identity: the user id with the master token and user ID token held for it.
 */
class NetworkError(
    val userId: String?,
    val masterToken: com.netflix.msl.h.ParseError?,
    val userIdToken: com.netflix.msl.h.ServerError?,
) {
    companion object {
        /**
         * The start-up step for the stored user: the user data stands as loaded, and a cold start
         * on a PIN-locked current profile opens the profile gate.
         */
        @JvmStatic
        fun NoConnectionError(
            repository: com.netflix.mediaclient.service.AuthFailureError,
            userData: com.netflix.mediaclient.service.user.reinitForVppa
        ): JSONException = object : JSONException(repository) {
            override fun NoConnectionError() {
                if (userData.NetworkError() != null) userData.onColdStart(true)
                ParseError()
            }
        }
    }
}
