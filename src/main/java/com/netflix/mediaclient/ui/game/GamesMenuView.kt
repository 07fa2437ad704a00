package com.netflix.mediaclient.ui.game

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R

/**
 * The access button shown by GamesMenuPopupWindow: it names the current profile, and a click
 * opens the menu settings.
 */
class GamesMenuView(context: Context) : FrameLayout(context) {

    private val label: NetflixTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.games_menu_view, this, true)
        label = findViewById<NetflixTextView>(R.id.gamesMenuLabel)!!
    }

    /** Shows the current profile's name, or the plain label when there is none. */
    fun setUserAgent(userAgent: UserAgent) {
        val name = userAgent.currentProfile?.profileName
        label.text = if (name.isNullOrEmpty()) context.getString(R.string.games_menu_label) else name
    }

    /** Fades the view in when animate is set and the popup was not showing yet. */
    fun expand(animate: Boolean, fromHidden: Boolean) {
        if (animate && fromHidden) {
            alpha = 0f
            animate().alpha(1f).setDuration(ANIMATION_MS).start()
        } else {
            alpha = 1f
        }
    }

    /** Fades the view out, then runs onCollapsed. */
    fun collapse(onCollapsed: () -> Unit) {
        animate().alpha(0f).setDuration(ANIMATION_MS).withEndAction { onCollapsed() }.start()
    }

    private companion object {
        const val ANIMATION_MS = 200L
    }
}
