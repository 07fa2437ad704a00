package com.netflix.mediaclient.ui.profiles_gate.pin

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

/**
 * Selects a profile with the PIN the player entered.
 */
interface IProfilePinRepository {
    fun selectProfile(profileGuid: String, pin: String, onResponse: (Status, UserProfile?) -> Unit)
}

/** True when the status is a success. */
fun Status.isSucceeded(): Boolean = ParseError()
