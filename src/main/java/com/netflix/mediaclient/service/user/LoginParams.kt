/*
 * Immutable sign-in input: id and password are required, avatarDimensions must be passed but may
 * be null, and the country, Smart Lock and recaptcha fields default to null, false or 0.
 */
package com.netflix.mediaclient.service.user

data class LoginParams(
    @get:JvmName("ParseError") val id: String,
    @get:JvmName("NetworkError") val password: String,
    @get:JvmName("NoConnectionError") val countryCode: String? = null,
    val countryIsoCode: String? = null,
    val isSmartLockLogin: Boolean = false,
    @get:JvmName("JSONException") val recaptchaResponseTime: Int = 0,
    @get:JvmName("AuthFailureError") val recaptchaResponseToken: String? = null,
    @get:JvmName("ServerError") val recaptchaError: String? = null,
    @get:JvmName("values") val avatarDimensions: NetworkError?
)
