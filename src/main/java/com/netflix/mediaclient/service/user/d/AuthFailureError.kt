/*
 * Tries to restore a last-known user whose state is not recognized, by matching stored restore
 * data against userId and then sending a re-authorization request. When no restore data exists, or
 * it belongs to another id, NetworkError().TimeoutError() runs and NetworkError.JSONException is
 * posted, which the log text describes as leaving the user logged out. Otherwise the request is
 * built and sent on Dispatchers.IO, and the result is handled on Dispatchers.Main. An OK status
 * updates the account and profile state, and any other status takes the same logout path as
 * missing data.
 */
package com.netflix.mediaclient.service.user.d

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.user.TimeoutError

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AuthFailureError(
    repository: com.netflix.mediaclient.service.AuthFailureError,
    private val userId: String
) : JSONException(repository) {
    override fun NoConnectionError() {
        Log.JSONException("nf_userAgent_init_LastKnownUserIsNoyValid",
            "User is NOT know to MSL, check if re-authorization data exist!")
        val restoreData = JSONException().VolleyError()
        // Recovery goes ahead only if the data is non-null and its NoConnectionError field equals
        // userId. A null record and a record for a different id both lead to the early return.
        if (restoreData == null || userId != restoreData.NoConnectionError) {
            Log.NoConnectionError("nf_userAgent_init_LastKnownUserIsNoyValid",
                "Restore data not found for %s, leave user in logout state", userId)
            NetworkError().TimeoutError()
            NetworkError.JSONException(com.netflix.mediaclient.android.app.JSONException.JSONException)
            return
        }
        Log.JSONException("nf_userAgent_init_LastKnownUserIsNoyValid",
            "recoverUserWithMslAuthData:: recover user state with msl auth data")
        // A fresh scope is created here and this class never cancels it, so the request outlives
        // this call and runs off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            val authData = com.netflix.msl.f.`Request$ResourceLocationType`(restoreData.JSONException, restoreData.ParseError)
            val reauthRequest = JSONException().JSONException().let {
                com.netflix.mediaclient.service.user.c.values(it)
            }
            val response = reauthRequest.ParseError()
            // The response is handled back on Main, so the state updates below run on the main
            // thread.
            withContext(Dispatchers.Main) {
                val vppa = NetworkError().send()
                if (response.ParseError() == StatusCode.OK) {
                    Log.JSONException("nf_userAgent_init_LastKnownUserIsNoyValid", "User recovery success " +
                            "using ${authData.javaClass.simpleName}")
                    vppa.JSONException().AuthFailureError(restoreData.NoConnectionError)
                    // The restoreProfile step runs only when that call returns non-null.
                    if (vppa.`Request$ResourceLocationType`() != null) {
                        vppa.NetworkError(userId, TimeoutError.restoreProfile)
                    }
                    NetworkError().VolleyError()!!.ParseError()
                    // ParseError() runs only on the success path, after the account state has been
                    // updated.
                    ParseError()
                } else {
                    Log.ParseError("nf_userAgent_init_LastKnownUserIsNoyValid", "Failed to refresh " +
                            "credentials using ${authData.javaClass.simpleName}")
                    NetworkError().TimeoutError()
                    NetworkError.JSONException(com.netflix.mediaclient.android.app.JSONException.JSONException)
                }
            }
        }
    }
}
