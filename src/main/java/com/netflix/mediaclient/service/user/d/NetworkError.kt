package com.netflix.mediaclient.service.user.d

/**
 * A user's MSL identity: the user id with the master token and user ID token held for it.
 */
class NetworkError(
    val userId: String?,
    val masterToken: com.netflix.msl.h.ParseError?,
    val userIdToken: com.netflix.msl.h.ServerError?,
)
