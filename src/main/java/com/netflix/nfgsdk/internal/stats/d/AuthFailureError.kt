package com.netflix.nfgsdk.internal.stats.d

import com.netflix.android.api.stats.Stats

/**
 * A request that submits stats and returns one result per stat, in the order of the stats.
 */
internal interface AuthFailureError {
  fun AuthFailureError(): List<Stats.SubmitStatResult>
}
