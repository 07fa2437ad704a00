/*
 * Keeps one h0_2 named NGPAchievement_ArchivedAchievementError, created on first use;
 * archivedError() and the nested AuthFailureError() return that single instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public object dumpEvent {
    private val value = h0_2(name = "NGPAchievement_ArchivedAchievementError")

    public fun archivedError():
            h0_2 = value

    public object NoConnectionError {
        public fun AuthFailureError():
                h0_2 = dumpEvent.archivedError()
    }
}
