package com.netflix.android.api.stats

/**
 * Submits player stats.
 */
interface Stats {
    fun submitStatNow(statItem: StatItem, callback: SubmitStatCallback)

    /**
     * Receives the result of [submitStatNow].
     */
    interface SubmitStatCallback {
        fun onResult(result: SubmitStatResult)
    }

    /**
     * Result of submitting one stat, with the aggregated value when the server returned one.
     */
    class SubmitStatResult(
        @JvmField
        val status: StatsStatus,

        @JvmField
        val statItem: StatItem,

        @JvmField
        val aggregatedStat: AggregatedStat?)

    /**
     * Result of reading an aggregated stat.
     */
    class AggregatedStatResult(
        @JvmField
        val status: StatsStatus,

        @JvmField
        val aggregatedStat: AggregatedStat?)
}
