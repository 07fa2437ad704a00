/*
 * Unlocks one of two achievements while a plain Activity is resumed. It then polls with a moving
 * clock until the title view is visible, and until the backend records a read for profile P1.
 */
package com.netflix.NGP

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.netflix.games.achievements.AchievementStatus
import com.netflix.nfgsdk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.backend.GameBackend

/** After an unlock, the slide-in shows over the resumed activity and a read receipt reaches the server. */
@RunWith(RobolectricTestRunner::class)
class AchievementNotificationTest : AchievementsGame() {
    @Test
    fun unlockShowsTheNotificationAndMarksItRead() {
        listOf("a", "b").forEach { backend.addAchievement(GameBackend.Achievement(it, "Title $it", "Do $it", "Did $it")) }
        val components = signIn().components()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertEquals(AchievementStatus.OK, unlock(components, "a").status)

        var title: TextView? = null
        // The view is looked up again on each pass since it may not exist yet; title keeps the
        // last lookup for the checks below.
        advanceMainLooper(10_000) {
            title = activity.window.decorView.findViewById(R.id.title)
            title?.visibility == View.VISIBLE
        }
        assertEquals(activity.getString(R.string.achievement_notification_single_title), title!!.text.toString())
        assertEquals("Title a", activity.window.decorView.requireViewById<TextView>(R.id.body).text.toString())
        // Polled separately because the read receipt arrives asynchronously; only a, the unlocked
        // achievement, should be marked read.
        advanceMainLooper(10_000) { backend.readAchievements("P1").isNotEmpty() }
        assertEquals(setOf("a"), backend.readAchievements("P1").keys)
    }
}
