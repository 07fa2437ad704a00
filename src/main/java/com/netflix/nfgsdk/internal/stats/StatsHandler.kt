package com.netflix.nfgsdk.internal.stats

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.netflix.android.api.stats.StatsStatus

/**
 * Handles exceptions thrown during message processing using [Handler.dispatchMessage]
 */
class StatsHandler(
    looper: Looper,
    private val exceptionHandler: ExceptionHandler
) : Handler(looper) {

    /**
     * Catch and forward exceptions thrown during [Message] processing
     */
    override fun dispatchMessage(msg: Message) {
        // Exceptions from handleMessage or a message callback are reported as ERROR_UNKNOWN
        // instead of killing the looper thread. Errors that are not Exceptions still propagate.
        try {
            super.dispatchMessage(msg)
        } catch (exception: Exception) {
            exceptionHandler.onException(StatsStatus.ERROR_UNKNOWN, exception)
        }
    }

    /**
     * Receives exceptions caught while dispatching messages
     */
    fun interface ExceptionHandler {
        /**
         * Runs on this handler's looper thread.
         */
        fun onException(status: StatsStatus, exception: Exception)
    }
}
