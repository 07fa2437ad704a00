package com.netflix.nfgsdk.internal.cloudsave.db

import androidx.room.RoomDatabase

/**
 * Room database of the cloud-save slots (cloud_save_db, version 2); Room builds [CloudSaveDatabase_Impl].
 */
abstract class CloudSaveDatabase : RoomDatabase() {
    /** The slot DAO. */
    abstract fun ParseError(): AuthFailureError
}
