/*
 * Hands out a batch stats request, reusing the cached one when it is set.
 */
package com.netflix.nfgsdk.internal.stats.d

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.stats.db.Stat

internal class ParseError {
  internal companion object {
    val existingRequest: AuthFailureError?
      get() = cachedRequest

    private var cachedRequest: AuthFailureError? = null
    fun getOrCreate(
        userAgent: UserAgent,
        statList: List<Stat>,
        profileGuid: String?
    ): AuthFailureError {
      // A cached request wins and the given arguments are then ignored.
      return existingRequest ?: NoConnectionError(userAgent, statList, profileGuid)
    }
  }
}
