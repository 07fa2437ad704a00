/*
 * Serializable pair of a PhoneCode and a boolean currentLocation flag.
 */
package com.netflix.mediaclient.ui.auth.login.phone

import java.io.Serializable

data class PhoneCodeListWrapper(
    val phoneCode: PhoneCode,
    val currentLocation: Boolean
) : Serializable
