/*
 * Seeds three achievements, unlocks a, opens the panel, and builds AchievementsActivity from the
 * recorded intent so its views can be inspected. The panel should show three cards with a first,
 * and two visible sublist titles, unlocked then locked.
 */
package com.netflix.NGP

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.netflix.games.achievements.AchievementStatus
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.nfgsdk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.GameBackend

/** showAchievementsPanel() opens the panel with the unlocked and the locked sublists. */
@RunWith(RobolectricTestRunner::class)
class AchievementsPanelTest : AchievementsGame() {
    @Test
    fun panelShowsUnlockedAndLockedSublists() {
        listOf("a", "b", "c").forEach { backend.addAchievement(GameBackend.Achievement(it, "Title $it", "Do $it", "Did $it")) }
        val components = signIn().components()
        assertEquals(AchievementStatus.OK, unlock(components, "a").status)

        components.getAchievements().showAchievementsPanel()
        val application = shadowOf(RuntimeEnvironment.getApplication())
        // showAchievementsPanel only requests the activity. Robolectric records the intent without
        // launching it, so the test waits for the intent and builds the activity itself.
        runMainLooper(10_000) { application.peekNextStartedActivity()?.component?.className == AchievementsActivity::class.java.name }
        val panel = Robolectric.buildActivity(AchievementsActivity::class.java, application.nextStartedActivity).setup().get()

        val titles = panel.requireViewById<ViewGroup>(R.id.achievements_titles)
        val cards = panel.requireViewById<RecyclerView>(R.id.achievements_list)
        // Waits for the adapter to hold all three items, both titles to exist, and the
        // RecyclerView to lay out more than one child, so getChildAt(0) below refers to a bound
        // card.
        advanceMainLooper(10_000) { cards.adapter!!.itemCount == 3 && titles.childCount == 2 && cards.childCount > 1 }
        assertEquals(3, cards.adapter!!.itemCount)
        assertEquals("Title a", cards.getChildAt(0).requireViewById<TextView>(R.id.achievement_title).text.toString())
        assertEquals(listOf(panel.getString(R.string.achievement_list_title_unlocked), panel.getString(R.string.achievement_list_title_locked)),
            (0 until titles.childCount).map { (titles.getChildAt(it) as TextView).text.toString() })
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), (0 until titles.childCount).map { titles.getChildAt(it).visibility })
    }
}
