package com.netflix.mediaclient.ui.menu

import android.content.Context
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.j.a.NetworkError

/**
 * An interface that is used as an abstraction layer that Designs the Menu protocols we have in order to support all available operations in the Menu
 */
interface MenuRepository {
    fun logout(onResponse: (Status, String?) -> Unit)

    suspend fun createAutoLoginToken(): NetworkError.ParseError?

    fun getNgpUserVersion(): String

    fun getGameAppVersion(context: Context): String

    fun getEsn(onResponse: (String) -> Unit)

    /**
     * The third argument is nullable, so callers must handle it being absent.
     */
    fun getProfilesList(onResponse: (Status, List<UserProfile>, UserProfile?) -> Unit)

    fun refreshProfiles(onResponse: (Status) -> Unit)

    /**
     * The returned profile is nullable and should be read together with the Status.
     */
    fun selectProfile(profileGuid: String?, pin: String, onResponse: (Status, UserProfile?) -> Unit)

    fun clear()
}
