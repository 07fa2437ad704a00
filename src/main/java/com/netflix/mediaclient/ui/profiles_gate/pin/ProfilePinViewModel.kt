/*
 * Turns the repository's profile-selection callback into navigation events. A PIN entry is passed
 * to the repository, and the reported status and profile decide whether the gate closes, moves on
 * to handle creation, or shows an error. Cancelling posts its own event without calling the
 * repository.
 */
package com.netflix.mediaclient.ui.profiles_gate.pin

import androidx.lifecycle.ViewModel
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.Logger
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.SingleLiveEvent

class ProfilePinViewModel(
    private val repository: IProfilePinRepository
) : ViewModel() {

    /**
     * Single outlet for every outcome of this screen; the methods below set its value instead of
     * returning results.
     */
    val navigateTo = SingleLiveEvent<Event>()

    sealed class Event {
        object Loading : Event()
        object Close : Event()
        data class ShowError(val status: Status) : Event()

        object Cancelled: Event()

        object NavigateToHandleCreationFlow : Event()
    }

    fun cancelPinSelection() {
        navigateTo.value = Event.Cancelled
    }

    fun selectProfile(profile: String, enteredPin: String) {
        // The outcome arrives through this callback, so navigateTo changes only when the
        // repository answers, not when the call starts.
        repository.selectProfile(profile, enteredPin) { status, userProfile ->
            handleProfileSelectionResponse(status, userProfile)
        }
    }

    // On success either continues to handle creation for the selected profile or closes the gate.
    private fun handleProfileSelectionResponse(status: Status, profile: UserProfile?) {
        if (status.isSucceeded()) {
            // A successful result with a null profile still closes the gate rather than entering
            // handle creation.
            if (profile != null && Logger.needsHandleCreation(profile)) {
                navigateTo.value = Event.NavigateToHandleCreationFlow
                return
            }
            navigateTo.value = Event.Close
            return
        }
        // Every failed status is passed to the observer unchanged.
        navigateTo.value = Event.ShowError(status)
    }

}
