/*
 * Builds one o0_2 named "NGPAchievement_MarkAsReadOutcome" from members of endSession, alertSender
 * and reportOnDiscreteEvent, read only through the descriptor property.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.o0_2

class AchievementMarkAsReadOutcome {
  companion object {
    val descriptor: o0_2 = o0_2("NGPAchievement_MarkAsReadOutcome",
        endSession.AuthFailureError.ParseError(), alertSender.NetworkError.NoConnectionError(),
        reportOnDiscreteEvent.descriptor)
  }
}
