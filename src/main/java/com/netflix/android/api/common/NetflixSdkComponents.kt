/*
 * Obtained from NetflixSdkProvider.createNetflixSdkComponentProvider, which builds the
 * implementation by reflection from a Context; the game takes each feature interface from it and
 * registers its event handler.
 */
package com.netflix.android.api.common

import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.events.NetflixSdkEventHandler
import com.netflix.android.api.leaderboard.Leaderboards
import com.netflix.android.api.msg.NetflixMessaging
import com.netflix.android.api.netflixsdk.NetflixSdk
import com.netflix.android.api.player.NetflixPlayerIdentity
import com.netflix.android.api.stats.Stats
import com.netflix.games.achievements.Achievements

/**
 * Gives access to the SDK and each of its feature components, and registers the event handler.
 */
interface NetflixSdkComponents {
    fun getAchievements(): Achievements

    fun getCloudSave(): CloudSave

    fun getLeaderboards(): Leaderboards

    fun getNetflixMessaging(): NetflixMessaging

    /**
     * The only getter here typed nullable, so callers must check for null before asking for the
     * current player.
     */
    fun getNetflixPlayerIdentity(): NetflixPlayerIdentity?

    fun getNetflixSdk(): NetflixSdk

    fun getStats(): Stats

    fun registerEventReceiver(handler: NetflixSdkEventHandler)
}
