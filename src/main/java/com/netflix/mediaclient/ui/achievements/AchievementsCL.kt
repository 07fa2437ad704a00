package com.netflix.mediaclient.ui.achievements

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.NavigationLevel

class AchievementsCL {
    private var sessionId: Long? = null

    /**
     * End the navigationLevel session for achievements list.
     */
    fun navigationLevelSessionEnd() {
        // Clearing the id after ending makes repeated calls do nothing.
        sessionId?.let {
            Logger.endSession(it)
        }

        sessionId = null
    }

    /**
     * Start the navigationLevel session for achievements list.
     */
    fun navigationLevelSessionStart() {
        // Close any open session first so at most one is tracked.
        if (sessionId != null) {
            navigationLevelSessionEnd()
        }

        sessionId = Logger.startSession(NavigationLevel(AppView.achievementsList, null))
    }
}
