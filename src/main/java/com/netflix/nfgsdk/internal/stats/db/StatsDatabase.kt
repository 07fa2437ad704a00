package com.netflix.nfgsdk.internal.stats.db

import androidx.room.RoomDatabase

/**
 * Database of stats_table; the DAO accessor is implemented by a generated subclass.
 */
abstract class StatsDatabase : RoomDatabase() {
    abstract fun NetworkError(): NetworkError
}
