/*
 * Schema migration from database version 1 to 2 that adds a nullable text column remote_timestamp
 * to slot_table; rows already present get NULL in it.
 */
package com.netflix.nfgsdk.internal.cloudsave.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AddRemoteTimestampMigration extends Migration {
  public AddRemoteTimestampMigration() {
    super(1, 2);
  }

  @Override
  public final void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `slot_table` ADD COLUMN `remote_timestamp` TEXT DEFAULT NULL");
  }
}
