package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.c.AccountRefresher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reloads the account's profiles from the server and keeps them, with the current profile where it
 * still stands.
 */
class RefreshAccountWorkflow(private val agent: UserAgentImpl) {

    /** Gets the outcome on the main thread. */
    fun interface RefreshAccountCallback {
        fun onRefreshAccountComplete(status: Status)
    }

    /** Runs the refresh; coldStart tells a refresh at app start from one asked for later. */
    fun ParseError(callback: RefreshAccountCallback?, coldStart: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = AccountRefresher(agent.JSONException()).refreshAccount()
            withContext(Dispatchers.Main) {
                val accountData = result.accountData
                if (result.statusCode == StatusCode.OK && accountData != null) {
                    agent.send().setUserProfiles(accountData.userProfiles, coldStart)
                }
                callback?.onRefreshAccountComplete(NetflixStatus(result.statusCode))
            }
        }
    }
}
