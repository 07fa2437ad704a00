package com.netflix.mediaclient.ui

import java.util.concurrent.CopyOnWriteArraySet

/**
 * Keeps whether the SDK's own UI is on screen and tells the registered listeners when that
 * changes. The UI host sets it with onUiVisibilityChange when it shows or hides SDK UI.
 */
object UiVisibilityManager {

    /** Told each time the SDK UI is shown (true) or hidden (false). */
    fun interface UiVisibilityListener {
        fun onUiVisibilityChange(visible: Boolean)
    }

    private val listeners = CopyOnWriteArraySet<UiVisibilityListener>()

    @Volatile
    private var visible = false

    fun registerUiVisibilityChangeListener(listener: UiVisibilityListener) {
        listeners.add(listener)
    }

    /** Records whether the SDK UI is on screen; listeners are told only on a change. */
    fun onUiVisibilityChange(visible: Boolean) {
        synchronized(this) {
            if (this.visible == visible) return
            this.visible = visible
        }
        for (listener in listeners) listener.onUiVisibilityChange(visible)
    }
}
