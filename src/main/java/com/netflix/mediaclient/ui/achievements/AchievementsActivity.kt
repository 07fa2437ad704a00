/*
 * Inflates the achievements layout and puts a new AchievementsFragment into its container.
 */
package com.netflix.mediaclient.ui.achievements

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.netflix.nfgsdk.R

/**
 * The achievements panel: hosts [AchievementsFragment].
 */
class AchievementsActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.achievements_activity)
        // Only on first creation: after a recreation the fragment manager restores the fragment it
        // had, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.achievements_container, AchievementsFragment())
                .commit()
        }
    }
}
