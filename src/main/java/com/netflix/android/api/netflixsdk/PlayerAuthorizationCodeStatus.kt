package com.netflix.android.api.netflixsdk

/**
 * Outcome of a player authorization code request; [value] is the code reported for it.
 */
enum class PlayerAuthorizationCodeStatus(val value: Int) {
    OK(0),
    ERROR_USER_PROFILE_NOT_SELECTED(1),
    ERROR_NETWORK(2),
    ERROR_UNKNOWN(3),
}
