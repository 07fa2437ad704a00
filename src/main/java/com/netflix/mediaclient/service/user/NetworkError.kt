package com.netflix.mediaclient.service.user

/**
 * Size of the profile avatars a sign-in asks for.
 */
enum class NetworkError(private val rawValue: String) {
    SIZE_64("AVATAR_SIZE_64"),
    SIZE_320("AVATAR_SIZE_320");

    /** The GraphQL name of the size. */
    fun NoConnectionError(): String = rawValue
}
