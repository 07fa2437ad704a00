/*
 * An Exception that carries a StatsStatus along with its message and cause.
 */
package com.netflix.nfgsdk.internal.stats

import com.netflix.android.api.stats.StatsStatus

class StatsException(
    val status: StatsStatus,
    message: String,
    cause: Throwable?
) : Exception(message, cause)
