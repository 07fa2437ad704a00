/*
 * Keeps one h0_2 for "NGPAchievement_AchievementLockedError", which JSONException returns and
 * AchievementMarkAsReadOutcome reads directly.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.h0_2

class reportOnDiscreteEvent {
  companion object NoConnectionError {
    val descriptor: h0_2 = h0_2("NGPAchievement_AchievementLockedError")
    fun JSONException(): h0_2 = descriptor
  }
}
