package com.netflix.cl

import android.util.Log
import com.netflix.cl.model.context.Context
import com.netflix.cl.model.event.Event
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionEnded
import java.io.UnsupportedEncodingException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import org.json.JSONException

/**
 * Client logging: keeps every logged event and every added context in memory, in order, and
 * writes each one to android.util.Log. Sessions get an id when started; ending one logs a
 * [SessionEnded] for it.
 */
object Logger {
    private const val TAG = "nf_cl"

    /** Lets Kotlin callers write `Logger.INSTANCE`, as Java callers do. */
    val INSTANCE: Logger
        get() = this

    private val loggedEvents = CopyOnWriteArrayList<Event>()
    private val addedContexts = CopyOnWriteArrayList<Context>()
    private val openSessions = ConcurrentHashMap<Long, Session>()
    private val nextSessionId = AtomicLong(1)

    /** The events logged so far, oldest first. */
    val events: List<Event>
        get() = ArrayList(loggedEvents)

    /** The contexts added so far, oldest first. */
    val contexts: List<Context>
        get() = ArrayList(addedContexts)

    /** Keeps the event and writes it to the log. */
    fun logEvent(event: Event) {
        loggedEvents.add(event)
        Log.i(TAG, "logEvent ${describe(event)}")
    }

    /** Keeps the context and writes it to the log. */
    fun addContext(context: Context) {
        addedContexts.add(context)
        Log.i(TAG, "addContext ${describe(context)}")
    }

    /** Logs the session as an event and returns the id that ends it. */
    fun startSession(session: Session): Long {
        val id = nextSessionId.getAndIncrement()
        openSessions[id] = session
        logEvent(session)
        return id
    }

    /** Logs a [SessionEnded] for the session started under this id; an unknown id does nothing. */
    fun endSession(sessionId: Long) {
        openSessions.remove(sessionId)?.let { logEvent(SessionEnded(it)) }
    }

    private fun describe(data: com.netflix.cl.model.Data): String =
        try {
            "${data.javaClass.simpleName} ${data.toJSONObject()}"
        } catch (e: JSONException) {
            "${data.javaClass.simpleName} (no JSON: $e)"
        } catch (e: UnsupportedEncodingException) {
            "${data.javaClass.simpleName} (no JSON: $e)"
        }
}
