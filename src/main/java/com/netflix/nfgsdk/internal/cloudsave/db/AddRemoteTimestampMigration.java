package com.netflix.nfgsdk.internal.cloudsave.db;

import l0.b_2;

import o0.i_2;

final class AddRemoteTimestampMigration extends b_2 {
  public AddRemoteTimestampMigration() {
    super(1, 2);
  }

  @Override
  public final void migrate(final i_2 db) {
    // Existing rows get a NULL remote_timestamp, which SlotDao reads back as null.
    db.execSQL("ALTER TABLE `slot_table` ADD COLUMN `remote_timestamp` TEXT DEFAULT NULL");
  }
}
