/*
 * Supplies the key for the encrypted Room database, stored under keyName. databaseKey reuses a
 * stored value that passes removeContext.NetworkError. Otherwise it fills 32 bytes from
 * SecureRandom, converts them with AuthFailureError.ParseError and tries to save the result.
 * hasKey runs the same check on the stored value. Errors while reading or saving are logged and
 * not thrown.
 */
package com.netflix.nfgsdk.internal.c.c

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.e.values
import com.netflix.mediaclient.util.Logger
import com.netflix.mediaclient.util.removeContext
import java.security.SecureRandom

class NoConnectionError(private val context: Context, private val keyName: String) {
    private fun loadStoredKey(): String? {
        return try {
            values.ParseError().NetworkError(keyName)
        } catch (ex: Throwable) {
            Log.NoConnectionError(TAG, ex, "Failed to load MSL store from secure store")
            null
        }
    }

    private val logger by lazy { Logger(context) }

    fun databaseKey(): CharArray {
        val keyData = loadStoredKey()?.takeIf { removeContext.NetworkError(it) } ?: SecureRandom.getInstanceStrong().let { secureRandom ->
            ByteArray(32).let {
                secureRandom.nextBytes(it)
                com.netflix.mediaclient.util.AuthFailureError.ParseError(it)
            }.also {
                try {
                    // A failed save is only logged, and the new key is still returned, so the next
                    // call generates another key.
                    values.ParseError().NoConnectionError(keyName, it)
                } catch (ex: Throwable) {
                    Log.NoConnectionError(TAG, ex, "Failed to load MSL store from secure store")
                }
            }
        }
        return keyData.toCharArray()
    }

    fun hasKey(): Boolean {
        return removeContext.NetworkError(loadStoredKey())
    }

    companion object {
        const val TAG = "nf_cloud_databaseKeyHandler"
    }
}
