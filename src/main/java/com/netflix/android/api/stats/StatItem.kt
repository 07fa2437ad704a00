package com.netflix.android.api.stats

/**
 * A stat name and the value to submit for it.
 */
class StatItem @JvmOverloads constructor(
    @JvmField
    var name: String? = null,

    @JvmField
    var value: Long = 0)
