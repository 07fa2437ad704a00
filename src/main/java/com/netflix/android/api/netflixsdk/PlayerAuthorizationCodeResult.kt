package com.netflix.android.api.netflixsdk

data class PlayerAuthorizationCodeResult constructor(
    /**
     * The status that explains the result of the retrieval operation.
     */
    val status: PlayerAuthorizationCodeStatus,

    /**
     * The authorization code.
     */
    val authorizationCode: String?)
