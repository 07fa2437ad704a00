/*
 * Declares what a profile exposes. Only loggingId, gamerAccessToken and gamerProfileId are var, so
 * only those three can be reassigned through this interface.
 */
package com.netflix.mediaclient.servicemgr.interface_.user

/**
 * A profile of the signed-in account.
 */
interface UserProfile {
    val ucid: String
    var loggingId: String?
    var gamerAccessToken: String?
    val isPrimaryProfile: Boolean
    val isProfilePinLocked: Boolean
    val primaryLanguage: String?
    val isKidsProfile: Boolean
    val avatarUrl: String?
    var gamerProfileId: String?
    val fullHandle: String?
    val handleConfiguration: HandleConfiguration?
    val profileGuid: String
    val profileName: String
}
