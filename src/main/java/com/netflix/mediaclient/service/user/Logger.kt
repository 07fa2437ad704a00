package com.netflix.mediaclient.service.user

import android.content.Context
import android.os.Handler
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.webclient.model.leafs.NoConnectionError
import com.netflix.mediaclient.servicemgr.interface_.user.User
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.ExtLogger
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import org.json.JSONArray

/**
 * Helpers of the user agent: callbacks posted to the main thread, the stored profile list, and the
 * checks on a profile and on the shared logout time.
 */
object Logger {
    private const val USER_PROFILES = "useragent_userprofiles_data"
    private const val LOGOUT_SERVICED_TIME = "pref_ngp_logout_serviced_time"

    /** Tells the callback how a login ended. */
    @JvmStatic
    fun JSONException(handler: Handler, status: Status, user: User?, callback: UserAgentCallback?) {
        handler.post { callback?.onLoginComplete(status) }
    }

    /** Tells the callback how a profile selection ended, with the current profile. */
    @JvmStatic
    fun AuthFailureError(handler: Handler, status: Status, message: String?, profile: UserProfile?, callback: UserAgentCallback?) {
        handler.post { callback?.onProfileSelected(status, message, profile) }
    }

    /** Tells the callback the answer of the shared logout check. */
    @JvmStatic
    fun NetworkError(handler: Handler, shouldLogout: Boolean, callback: UserAgent.SharedLogoutCheckCallback) {
        handler.post { callback.onSharedLogoutCheckDone(shouldLogout) }
    }

    /** True when a peer app logged out after this app's last login. */
    @JvmStatic
    fun JSONException(context: Context, logoutStore: NgpStoreApi.LogoutStoreBlob?): Boolean =
        logoutStore != null && logoutStore.sharedSignOutTime > ExtLogger.NoConnectionError(context, LOGOUT_SERVICED_TIME, 0L)

    /** True when the profile lacks the gamer ids or token that a selected profile gets. */
    @JvmStatic
    fun JSONException(profile: UserProfile): Boolean =
        profile.gamerProfileId == null || profile.loggingId == null || profile.gamerAccessToken == null

    /** True when the profile must create its public handle first. */
    @JvmStatic
    fun needsHandleCreation(profile: UserProfile): Boolean =
        profile.handleConfiguration?.isHandleRequired == true && profile.fullHandle == null

    /** The profiles stored as a JSON array. */
    @JvmStatic
    fun JSONException(json: String): List<UserProfile> {
        val array = JSONArray(json)
        return (0 until array.length()).map { NoConnectionError(array.getJSONObject(it)) }
    }

    /** Stores the profiles as a JSON array. */
    @JvmStatic
    fun NoConnectionError(context: Context, profiles: List<UserProfile>?) {
        val array = JSONArray()
        profiles?.forEach { array.put(org.json.JSONObject(it.toString())) }
        ExtLogger.JSONException(context, USER_PROFILES, array.toString())
    }
}
