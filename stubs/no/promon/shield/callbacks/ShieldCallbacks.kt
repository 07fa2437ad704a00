// Stand-in only (the app-protection SDK, proprietary and not served, delivers its callbacks
// itself): the way for a test or the example to fire a protection callback at a registered
// observer.
package no.promon.shield.callbacks

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Observers registered here get every [CallbackData] passed to [fire].
 */
object ShieldCallbacks {
    private val observers = CopyOnWriteArrayList<ExtendedObserver>()

    /** Adds an observer, such as a class marked [CallbackHandler]. */
    @JvmStatic
    fun register(observer: ExtendedObserver) {
        observers.add(observer)
    }

    /** Hands [data] to every registered observer. */
    @JvmStatic
    fun fire(data: CallbackData) {
        for (observer in observers) {
            observer.handleCallback(data)
        }
    }
}
