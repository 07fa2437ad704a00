/*
 * Decrypts a compact JWE token with a caller-supplied AES key in GCM mode and parses the plaintext
 * JSON into an AuthFailureError; jweDecoder returns this one shared function value.
 */
package com.netflix.nfgsdk.internal.a

import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import okio.ByteString
import okio.ByteString.Companion.decodeBase64
import org.json.JSONObject

private val decoder: Function2<String, Key, AuthFailureError> = { encryptedJWT, secret ->
    // Compact JWE: header.encryptedKey.iv.ciphertext.tag
    val split = encryptedJWT.split('.')
    if (split.size >= 5) {
        val charset = Charsets.UTF_8

        val decodeBytes: (ByteString?) -> ByteArray =
            {
                it?.toByteArray()
                    ?: throw IllegalArgumentException("JWE encrypted part could not be decoded. JWE key is malformed.")
            }
        // The header's raw encoded text, not its decoded form, is the GCM additional authenticated
        // data, so any change to the header makes doFinal fail.
        val aad = split[0].toByteArray(charset)
        val iv = decodeBytes(split[2].decodeBase64())
        val cipherText = decodeBytes(split[3].decodeBase64())
        val authTag = decodeBytes(split[4].decodeBase64())

        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, secret, GCMParameterSpec(128, iv))
        cipher.updateAAD(aad)
        // Java's GCM decryption expects the 16-byte tag (128 bits, as set above) appended to the
        // ciphertext, so the two arrays are joined first.
        val plaintext: ByteArray = cipher.doFinal(cipherText + authTag)
        JSONObject(plaintext.decodeToString())
    } else {
        throw IllegalArgumentException("JWE encrypted key is malformed")
    }.let {
        AuthFailureError.fromJson(it)
    }
}

fun jweDecoder(): Function2<String, Key, AuthFailureError> {
    return decoder
}
