// Stands for no.promon.shield.callbacks.CallbackHandler of the app-protection SDK (proprietary,
// not served): the marker on the class that receives the protection callbacks.
package no.promon.shield.callbacks

/**
 * Marks a class that receives protection callbacks. The stand-in finds nothing by it; such a
 * class gets callbacks once it is registered with [ShieldCallbacks].
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class CallbackHandler
