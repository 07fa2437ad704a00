/*
 * Keeps one h0_2 named NGPAchievement_Unlocked. Its nested ParseError() supplies one of the two
 * values getAllSnapshotsToSend passes into its o0_2.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public object addPendingContexts {
    private val value = h0_2(name = "NGPAchievement_Unlocked")

    public fun achievementUnlocked():
            h0_2 = value

    public object JSONException {
        public fun ParseError():
                h0_2 = addPendingContexts.achievementUnlocked()
    }
}
