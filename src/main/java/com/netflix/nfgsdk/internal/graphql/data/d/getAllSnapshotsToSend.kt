/*
 * Keeps one o0_2 named NGPAchievement_Status, built on first use from addPendingContexts'
 * NGPAchievement_Unlocked h0_2 and the value from resetState.ParseError.AuthFailureError().
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.o0_2

public object getAllSnapshotsToSend {
    private val value = o0_2("NGPAchievement_Status",
                                addPendingContexts.JSONException.ParseError(),
                                resetState.ParseError.AuthFailureError())

    public fun achievementStatus():
            o0_2 = value

    public object ParseError {
        /**
         * Returns the same instance as achievementStatus().
         */
        public fun NoConnectionError():
                o0_2 = getAllSnapshotsToSend.achievementStatus()
    }
}
