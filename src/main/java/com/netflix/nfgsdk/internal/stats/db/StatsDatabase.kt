package com.netflix.nfgsdk.internal.stats.db

import androidx.room.c0_2

/**
 * Database of stats_table; the DAO accessor is implemented by a generated subclass.
 */
abstract class StatsDatabase : c0_2() {
    abstract fun NetworkError(): NetworkError
}
