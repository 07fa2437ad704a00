/*
 * Shows a popup holding a GamesMenuView, but only for a user agent that reports a logged-in user.
 * show(userAgent, activity, location) stores the agent, then updateContentView builds the menu
 * view from it. The companion flag animateExpand is shared by every instance: it lets the expand
 * animation play once, until reset is called again. hide collapses the menu view before the window
 * closes.
 */
package com.netflix.mediaclient.ui.game

import android.app.Activity
import android.content.Context
import android.view.View
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.common.NetflixPopupWindow
import com.netflix.mediaclient.ui.menu.MenuActivity

/**
 * Popup window used to render Games menu content.
 */
class GamesMenuPopupWindow(
    context: Context,
    val onShowPopupDialog: () -> Unit
) : NetflixPopupWindow(context) {

    /**
     * Stays null until show(userAgent, ...) runs, so updateContentView builds nothing before that
     * call.
     */
    private var userAgent: UserAgent? = null

    override fun hide() {
        val menuView = contentView
        if (menuView is GamesMenuView) {
            // The base hide runs only from the collapse callback, so the window stays up until the
            // collapse ends.
            menuView.collapse { super.hide() }
        } else {
            super.hide()
        }
    }

    fun isReadyToShowGamesMenu(userAgent: UserAgent?): Boolean {
        // A null agent yields false without calling isUserLoggedIn.
        return userAgent != null && userAgent.isUserLoggedIn()
    }

    fun show(userAgent: UserAgent?, activity: Activity, location: Int) {
        // The agent is stored before the show call so that updateContentView reads this agent.
        this.userAgent = userAgent
        show(activity, location)
    }

    override fun showAtLocation(anchorView: View, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(anchorView, gravity, x, y)

        // The callback fires only when some content view has been set.
        if (contentView != null) {
            onShowPopupDialog()
        }
    }

    override fun updateContentView(context: Context) {
        userAgent?.takeIf { it.isUserLoggedIn() }?.let {
            val gamesMenuView = GamesMenuView(context)
            gamesMenuView.setUserAgent(it)
            gamesMenuView.setOnClickListener { view -> GamesMenuPopupWindow.openMenuSettings(view) }
            // The second argument is true when the window is not yet showing.
            gamesMenuView.expand(animateExpand, !isShowing)
            // Posting clears the shared flag after this view's queued work runs, so menus built
            // later skip the expand animation until reset.
            gamesMenuView.post { GamesMenuPopupWindow.animateExpand = false }
            setContentView(gamesMenuView)
        }
    }

    companion object {
        private var animateExpand = true

        private fun openMenuSettings(view: View) {
            MenuActivity.startMenuSettingsActivity(view.context)
        }

        /**
         * Prepares submenu view to be animated next time when it is rendered on the screen.
         */
        fun reset() {
            animateExpand = true
        }
    }
}
