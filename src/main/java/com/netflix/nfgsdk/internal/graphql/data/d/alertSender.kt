/*
 * Keeps one h0_2 named NGPAchievement_UnknownAchievementError, created on first use;
 * achievementError() and the nested NoConnectionError() return that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public object alertSender {
    private val value = h0_2(name = "NGPAchievement_UnknownAchievementError")

    public fun achievementError():
            h0_2 = value

    public object NetworkError {
        public fun NoConnectionError():
                h0_2 = alertSender.achievementError()
    }
}
