package com.netflix.mediaclient.ui.auth.login.phone

import java.io.Serializable

/**
 * A country of the login configuration: its code, name and phone prefix.
 */
data class PhoneCode(val countryCode: String, val name: String, val phoneCodePrefix: String) : Serializable
