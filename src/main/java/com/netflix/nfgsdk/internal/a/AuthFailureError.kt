/*
 * Holds the fields read from decrypted JSON: the appid object as a ParseError, a required
 * backtrace string and an optional kmgm string.
 */
package com.netflix.nfgsdk.internal.a

import org.json.JSONObject

data class AuthFailureError(val appId: ParseError, val kmgm: String, val backtrace: String) {
    companion object {
        fun fromJson(json: JSONObject): AuthFailureError {
            val drmAppId = json.getJSONObject("appid").let {
                ParseError(
                    it.getString("id"),
                    it.getInt("version"),
                    it.getString("key")
                )
            }
            val backtrace = json.getString("backtrace")
            // A missing kmgm becomes an empty string, while a missing appid or backtrace makes the
            // getters throw JSONException.
            val kmgm = json.optString("kmgm", "")
            return AuthFailureError(drmAppId, kmgm, backtrace)
        }
    }
}
