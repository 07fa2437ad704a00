package com.netflix.mediaclient.e

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The app's secure store, keyed to the device.
 */
object values {
    @Volatile
    private var store: Store? = null

    /** Opens the store for the app with the device's key, its ESN. */
    @JvmStatic
    fun NetworkError(context: Context, esn: com.netflix.mediaclient.service.deviceauth.esn.NoConnectionError) {
        store = Store(context.applicationContext.getSharedPreferences("secure_store", Context.MODE_PRIVATE), esn.Request())
    }

    /** The opened store; throws when NetworkError(context, esn) has not run yet. */
    @JvmStatic
    fun ParseError(): Store = checkNotNull(store) { "secure store not opened" }

    /** Text values kept under their key, encrypted (AES-GCM) with a key made from the device key. */
    class Store(private val preferences: SharedPreferences, deviceKey: String) {
        private val secretKey = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(deviceKey.toByteArray()), "AES")

        private fun cipher(mode: Int, iv: ByteArray): Cipher =
            Cipher.getInstance("AES/GCM/NoPadding").apply { init(mode, secretKey, GCMParameterSpec(128, iv)) }

        /** The value stored under [key], or null; throws when it does not decrypt with the device key. */
        fun NetworkError(key: String): String? = preferences.getString(key, null)?.let {
            val data = Base64.decode(it, Base64.NO_WRAP)
            String(cipher(Cipher.DECRYPT_MODE, data.copyOf(IV_SIZE)).doFinal(data, IV_SIZE, data.size - IV_SIZE))
        }

        /** Stores [value] under [key], behind a fresh IV. */
        fun NoConnectionError(key: String, value: String) {
            val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
            val data = iv + cipher(Cipher.ENCRYPT_MODE, iv).doFinal(value.toByteArray())
            preferences.edit().putString(key, Base64.encodeToString(data, Base64.NO_WRAP)).apply()
        }
    }

    private const val IV_SIZE = 12
}
