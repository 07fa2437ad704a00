package com.netflix.mediaclient.ui.common

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A popup window over the game's activity. Subclasses build its content in updateContentView,
 * which runs each time it is shown.
 */
abstract class NetflixPopupWindow(context: Context) : PopupWindow(
    null,
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
) {

    /** Sets (or keeps) the content view for the popup. */
    abstract fun updateContentView(context: Context)

    /**
     * Builds the content and shows the popup over the activity's window, in the corner given by
     * location (0 top start, 1 top end, 2 bottom start, 3 bottom end).
     */
    open fun show(activity: Activity, location: Int) {
        updateContentView(activity)
        if (isShowing) {
            return
        }
        showAtLocation(activity.window.decorView, gravityFor(location), 0, 0)
    }

    /** Hides the popup. */
    open fun hide() {
        if (isShowing) {
            dismiss()
        }
    }

    private fun gravityFor(location: Int): Int = when (location) {
        1 -> Gravity.TOP or Gravity.END
        2 -> Gravity.BOTTOM or Gravity.START
        3 -> Gravity.BOTTOM or Gravity.END
        else -> Gravity.TOP or Gravity.START
    }
}
