package com.netflix.mediaclient.service.deviceauth

import com.netflix.mediaclient.android.app.JSONException as AppStatus
import com.netflix.mediaclient.util.ExtLogger
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import java.util.UUID

/**
 * The device authentication agent: it keeps the device's id, the one the peer apps share through
 * the shared sign-in store, or a new one it shares when none is there yet.
 */
class DeviceAuthAgentImpl(clientContext: PlatformClientContext, dependencies: List<String>) :
    com.netflix.mediaclient.service.JSONException(clientContext, dependencies), DeviceAuthAgent {

    override fun NoConnectionError(): String = "deviceauth"

    override fun sendPriority() {
        a_().JSONException().readNgpDeviceIdStore(object : NgpStoreApi.NoConnectionError<NgpStoreApi.NgpDeviceIdStoreBlob> {
            override fun isResponseValid(response: NgpStoreApi.NgpDeviceIdStoreBlob?): Boolean = response?.deviceId != null

            override fun onNgpStoreReadDone(response: NgpStoreApi.NgpDeviceIdStoreBlob?) {
                val shared = response?.deviceId
                if (shared != null) {
                    ExtLogger.JSONException(c_(), DEVICE_ID, shared)
                } else {
                    a_().JSONException().writeNgpDeviceIdStore(NgpStoreApi.NgpDeviceIdStoreBlob().apply {
                        deviceId = deviceId()
                        creationTimeInMs = System.currentTimeMillis()
                        writer = c_().packageName
                    })
                }
                NoConnectionError(AppStatus.JSONException)
            }
        })
    }

    override fun values() = com.netflix.mediaclient.service.deviceauth.esn.NoConnectionError

    /** The device's id, made and kept on first use. */
    private fun deviceId(): String =
        ExtLogger.NetworkError(c_(), DEVICE_ID, null) ?: UUID.randomUUID().toString().also { ExtLogger.JSONException(c_(), DEVICE_ID, it) }

    private companion object {
        const val DEVICE_ID = "nf_device_id"
    }
}
