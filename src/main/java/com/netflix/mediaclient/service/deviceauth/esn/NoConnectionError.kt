package com.netflix.mediaclient.service.deviceauth.esn

import android.media.MediaDrm
import com.netflix.mediaclient.c.DrmHelper
import com.netflix.mediaclient.util.AuthFailureError
import java.util.UUID

/**
 * The device's ESN: the unique device id of the Widevine MediaDrm, as hex text.
 */
object NoConnectionError {
    private val WIDEVINE = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed")

    /** The ESN, or null when the device's MediaDrm gives none. */
    @JvmStatic
    fun JSONException(): String? = try {
        val drm = DrmHelper.createDrm(WIDEVINE)
        try {
            AuthFailureError.ParseError(drm.ParseError(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID))
        } finally {
            drm.NetworkError()
        }
    } catch (e: Exception) {
        null
    }

    /** The ESN, or an empty text when the device gives none. */
    fun Request(): String = JSONException() ?: ""
}
