/*
 * Implements the cloud-save Room database with one table, slot_table, at schema version 2.
 * createOpenHelper supplies the callbacks that create, drop, open and validate that table, and
 * ties the schema to an identity hash stored in room_master_table. getAutoMigrations supplies
 * AddRemoteTimestampMigration. The DAO is built lazily with double-checked locking and kept for
 * the life of the database, and clearAllTables empties the table inside a transaction, then
 * checkpoints and compacts the file.
 */
package com.netflix.nfgsdk.internal.cloudsave.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CloudSaveDatabase_Impl extends CloudSaveDatabase {
  // Volatile so the unlocked read in ParseError() sees a fully built DAO; the declared type is
  // AuthFailureError, and the stored instance is a SlotDao.
  private volatile AuthFailureError _slotDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Passes version 2 to the Delegate; Room compares it with the version stored in the file to
    // decide whether a migration must run.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The primary key includes state, so one profile and slot can hold one row per state
        // value; for example, profile "p" with slot "s" can have a row with state 0 and another
        // with state 1 at the same time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `slot_table` (`profile_guid` TEXT NOT NULL, `slot_id` TEXT NOT NULL, `content` TEXT, `state` INTEGER NOT NULL, `last_snapshot_id` TEXT, `request_uuid` TEXT, `remote_timestamp` TEXT, PRIMARY KEY(`profile_guid`, `slot_id`, `state`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash into the fixed row with id 42; on open, Room compares the
        // stored value with the first hash passed to RoomOpenHelper below, and a mismatch means
        // the schema differs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '603113b7625e5dcd2fc2f983f5485f0d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Dropping the table loses all slot data; registered callbacks are told it was a
        // destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `slot_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker and the callbacks run, so they work
        // against the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, type, notNull, primary-key position, default and origin;
        // profile_guid, slot_id and state hold positions 1, 2 and 3 to match the key order, and
        // position 0 marks a column outside the key.
        final HashMap<String, TableInfo.Column> _columnsSlotTable = new HashMap<String, TableInfo.Column>(7);
        _columnsSlotTable.put("profile_guid", new TableInfo.Column("profile_guid", "TEXT", true, 1, null, 1));
        _columnsSlotTable.put("slot_id", new TableInfo.Column("slot_id", "TEXT", true, 2, null, 1));
        _columnsSlotTable.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsSlotTable.put("state", new TableInfo.Column("state", "INTEGER", true, 3, null, 1));
        _columnsSlotTable.put("last_snapshot_id", new TableInfo.Column("last_snapshot_id", "TEXT", false, 0, null, 1));
        _columnsSlotTable.put("request_uuid", new TableInfo.Column("request_uuid", "TEXT", false, 0, null, 1));
        _columnsSlotTable.put("remote_timestamp", new TableInfo.Column("remote_timestamp", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSlotTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSlotTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSlotTable = new TableInfo("slot_table", _columnsSlotTable, _foreignKeysSlotTable, _indicesSlotTable);
        final TableInfo _existingSlotTable = TableInfo.read(_db, "slot_table");
        // Any difference in columns, types, nullability or key positions fails validation, and the
        // message shows the expected and found layouts side by side.
        if (!_infoSlotTable.equals(_existingSlotTable)) {
          return new RoomOpenHelper.ValidationResult(false, "slot_table(com.netflix.nfgsdk.internal.cloudsave.db.Slot).\n"
                  + " Expected:\n" + _infoSlotTable + "\n"
                  + " Found:\n" + _existingSlotTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "603113b7625e5dcd2fc2f983f5485f0d", "7508e5f0513f35e4afd80e70a6e6135b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only slot_table is tracked, so observers are notified only about changes to that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "slot_table");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls made on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `slot_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These steps run in finally, so they happen even when the delete failed; a FULL checkpoint
      // copies the write-ahead log into the main file, and VACUUM is skipped while a transaction
      // is still open, for example one the caller began, because VACUUM cannot run inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO type to the type converters SlotDao declares it needs.
    _typeConvertersMap.put(AuthFailureError.class, SlotDao.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
      Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    // Builds a new one-element list on each call; the autoMigrationSpecs argument is not used.
    return Arrays.asList(new androidx.room.migration.Migration[]{new AddRemoteTimestampMigration()});
  }

  @Override
  public AuthFailureError ParseError() {
    // Fast path: once the DAO exists, it is returned without taking the lock.
    if (_slotDao != null) {
      return _slotDao;
    } else {
      synchronized(this) {
        if(_slotDao == null) {
          // Checked again under the lock, so at most one SlotDao is created per database instance.
          _slotDao = new SlotDao(this);
        }
        return _slotDao;
      }
    }
  }
}
