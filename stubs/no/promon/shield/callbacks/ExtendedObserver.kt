// Stands for no.promon.shield.callbacks.ExtendedObserver of the app-protection SDK (proprietary,
// not served): the receiver of the protection callbacks.
package no.promon.shield.callbacks

/**
 * Receives each protection check's result.
 */
interface ExtendedObserver {
    fun handleCallback(data: CallbackData?)
}
