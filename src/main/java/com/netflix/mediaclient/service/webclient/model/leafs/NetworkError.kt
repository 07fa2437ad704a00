package com.netflix.mediaclient.service.webclient.model.leafs

import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.data.fragment.AuthFailureError

/**
 * Group all data we know about given account in one place.
 * It contain list of profiles we know user has.
 */
class NetworkError(val ownerGuid: String, private val profiles: List<AuthFailureError.JSONException>) {
    /**
     * May be null, so readers must check it before use.
     */
    val userProfiles: List<UserProfile>? =
        com.netflix.mediaclient.service.webclient.model.leafs.game.JSONException.NoConnectionError(profiles)

    // Create user based on data we have for primary profile
    val user = primaryProfile()?.let {
        // Null when no profile is marked primary or the profile list is null or empty.
        JSONException(it.profileGuid, it.profileName)
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("AccountData{ownerGuid=")
            .append("'").append(ownerGuid).append('\'')
            .append(", user=").append(user)
            .append(", userProfiles=[\n")
        // Throws NullPointerException when userProfiles is null.
        userProfiles!!.forEach {
            sb.append(it).append(",\n")
        }
        sb.append("]}")

        return sb.toString()
    }

    fun primaryProfile(): UserProfile? {
        // Returns the first primary profile, so with several marked primary the list order
        // decides.
        return if (userProfiles.isNullOrEmpty()) null else userProfiles.firstOrNull { it.isPrimaryProfile }
    }
}
