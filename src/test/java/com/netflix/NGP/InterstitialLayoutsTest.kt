package com.netflix.NGP

import android.view.LayoutInflater
import com.netflix.nfgsdk.databinding.InterstitialLeaderboardCardBinding
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The interstitial leaderboard card layout holds every view its binding requires. (The pager
 * layout's TabLayout can't be inflated here: the build strips android:lStar from the AAR
 * resources, so androidx.core's colour-state-list inflater fails on it.)
 */
@RunWith(RobolectricTestRunner::class)
class InterstitialLayoutsTest {
    @Test
    fun cardBindingInflatesItsLayout() {
        val card = InterstitialLeaderboardCardBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), null)

        assertSame(card.root, card.leaderboardCardTitle.rootView)
    }
}
