package com.netflix.mediaclient.service.d

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.JSONException as AppStatus
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The SSO agent: at init it asks the server's SDK configuration whether sign-in with a shared SSO
 * token and the shared logout are switched off. Both stay on when the configuration can't be had.
 */
class NetworkError(clientContext: PlatformClientContext, dependencies: List<String>) :
    com.netflix.mediaclient.service.JSONException(clientContext, dependencies) {

    @Volatile
    private var sharedLogoutDisabled = false

    @Volatile
    private var ssoDisabled = false

    override fun NoConnectionError(): String = "sso"

    override fun sendPriority() {
        val repository = a_().JSONException(com.netflix.mediaclient.service.msl.NoConnectionError::class.java)!!.JSONException()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val config = repository.NetworkError(NgpSdkConfigQuery(null)).a()?.JSONException()?.JSONException()
                sharedLogoutDisabled = config?.ParseError() == true
                ssoDisabled = config?.JSONException() == true
            } catch (e: Exception) {
                Log.AuthFailureError(TAG, "SDK configuration not had: ${e.message}")
            }
            NoConnectionError(AppStatus.JSONException)
        }
    }

    /** True when the shared logout is switched off. */
    fun values(): Boolean = sharedLogoutDisabled

    /** True when sign-in with a shared SSO token is switched off. */
    fun valueOf(): Boolean = ssoDisabled

    private companion object {
        const val TAG = "nf_sso_agent"
    }
}
