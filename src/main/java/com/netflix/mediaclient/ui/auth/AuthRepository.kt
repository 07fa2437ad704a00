/*
 * Declares the auth operations the UI relies on: a flow of login state, plus callback-based calls
 * for login, login configuration, and refreshing, listing and selecting profiles. Every callback
 * receives a Status, and some also receive a result.
 */
package com.netflix.mediaclient.ui.auth

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import kotlinx.coroutines.flow.Flow

interface AuthRepository {

    /** Emits whether the user is logged in. */
    fun loggedInsStatusFlow(): Flow<Boolean>

    fun refreshProfiles(onResponse: (Status) -> Unit)

    fun getProfilesList(onResponse: (Status, List<UserProfile>) -> Unit)

    /**
     * Login
     * @param handleLoginResponse receives the status of the login response
     */
    fun login(loginParams: LoginParams, handleLoginResponse: (Status) -> Unit)

    fun fetchLoginConfig(onResponse: (Status, NgpLoginConfigurationQuery.Data?) -> Unit)

    /**
     * Takes the profile GUID with a PIN; the returned profile is nullable, so callers check it
     * along with the status.
     */
    fun selectProfile(profileGuid: String, pin: String, onResponse: (Status, UserProfile?) -> Unit)
}
