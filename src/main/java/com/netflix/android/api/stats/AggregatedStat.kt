package com.netflix.android.api.stats

/**
 * The server's aggregated value for a stat.
 */
class AggregatedStat(
    @JvmField
    val name: String,

    @JvmField
    val value: Long)
