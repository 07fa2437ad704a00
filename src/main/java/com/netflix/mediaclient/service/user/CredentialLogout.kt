package com.netflix.mediaclient.service.user

/**
 * The credentials a logout signs out: the user id, its MSL identity, and the registry they are
 * kept in.
 */
class CredentialLogout(
    val userId: String?,
    val identity: com.netflix.mediaclient.service.user.d.NetworkError?,
    val registry: values
)
