// Stands for backtraceio.library.models.BacktraceExceptionHandler of the crash-reporting library
// (not served): sends uncaught exceptions to the client, then hands them on.
package backtraceio.library.models

import backtraceio.library.BacktraceClient

/**
 * Uncaught-exception handler that reports to a [BacktraceClient].
 */
object BacktraceExceptionHandler {
    /**
     * Installs a default handler that sends each uncaught throwable to [client] and then passes it
     * to the handler that was there before.
     */
    @JvmStatic
    fun enable(client: BacktraceClient) {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            client.send(throwable as? Exception ?: Exception(throwable))
            previous?.uncaughtException(thread, throwable)
        }
    }
}
