/*
 * Keeps one h0_2 named NGPAchievement_Definition, created on first use; achievementDefinition()
 * and the nested AuthFailureError() both return that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

public object cancelSession {
    private val value = h0_2(name = "NGPAchievement_Definition")

    public fun achievementDefinition():
            h0_2 = value

    public object NetworkError {
        public fun AuthFailureError():
                h0_2 = cancelSession.achievementDefinition()
    }
}
