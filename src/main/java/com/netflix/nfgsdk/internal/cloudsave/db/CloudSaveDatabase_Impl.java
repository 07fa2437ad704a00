package com.netflix.nfgsdk.internal.cloudsave.db;

import androidx.room.f0_2;
import androidx.room.o_2;
import androidx.room.x_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m0.c_2;
import m0.g_2;

import o0.i_2;
import o0.j_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CloudSaveDatabase_Impl extends CloudSaveDatabase {
  // volatile so the unlocked read in ParseError sees a fully published DAO.
  private volatile AuthFailureError _slotDao;

  @Override
  protected j_2 createOpenHelper(o_2 config) {
    // 2 is the schema version. The hashes passed below must match the identity hash stored in
    // createAllTables.
    final f0_2 _openCallback = new f0_2(config, new f0_2.a_2(2) {
      @Override
      public void createAllTables(i_2 _db) {
        // state is part of the primary key, so one profile and slot pair can hold one row per
        // state.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `slot_table` (`profile_guid` TEXT NOT NULL, `slot_id` TEXT NOT NULL, `content` TEXT, `state` INTEGER NOT NULL, `last_snapshot_id` TEXT, `request_uuid` TEXT, `remote_timestamp` TEXT, PRIMARY KEY(`profile_guid`, `slot_id`, `state`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Opening later compares this stored hash with the expected one. If the hash changes here,
        // it must also change in the argument below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '603113b7625e5dcd2fc2f983f5485f0d')");
      }

      @Override
      public void dropAllTables(i_2 _db) {
        _db.execSQL("DROP TABLE IF EXISTS `slot_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void onCreate(i_2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void onOpen(i_2 _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(i_2 _db) {
        c_2.b(_db);
      }

      @Override
      public void onPostMigrate(i_2 _db) {
      }

      @Override
      protected f0_2.b_2 onValidateSchema(i_2 _db) {
        // The fourth argument is the position in the primary key, 0 meaning not part of it.
        // profile_guid=1, slot_id=2 and state=3 match PRIMARY KEY(profile_guid, slot_id, state).
        final HashMap<String, g_2.a_2> _columnsSlotTable = new HashMap<String, g_2.a_2>(7);
        _columnsSlotTable.put("profile_guid", new g_2.a_2("profile_guid", "TEXT", true, 1, null, 1));
        _columnsSlotTable.put("slot_id", new g_2.a_2("slot_id", "TEXT", true, 2, null, 1));
        _columnsSlotTable.put("content", new g_2.a_2("content", "TEXT", false, 0, null, 1));
        _columnsSlotTable.put("state", new g_2.a_2("state", "INTEGER", true, 3, null, 1));
        _columnsSlotTable.put("last_snapshot_id", new g_2.a_2("last_snapshot_id", "TEXT", false, 0, null, 1));
        _columnsSlotTable.put("request_uuid", new g_2.a_2("request_uuid", "TEXT", false, 0, null, 1));
        _columnsSlotTable.put("remote_timestamp", new g_2.a_2("remote_timestamp", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysSlotTable = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesSlotTable = new HashSet<g_2.d_2>(0);
        final g_2 _infoSlotTable = new g_2("slot_table", _columnsSlotTable, _foreignKeysSlotTable, _indicesSlotTable);
        final g_2 _existingSlotTable = g_2.a(_db, "slot_table");
        // Any difference in columns, keys or indices makes the open fail, with both schemas in the
        // message.
        if (!_infoSlotTable.equals(_existingSlotTable)) {
          return new f0_2.b_2(false, "slot_table(com.netflix.nfgsdk.internal.cloudsave.db.Slot).\n"
                  + " Expected:\n" + _infoSlotTable + "\n"
                  + " Found:\n" + _existingSlotTable);
        }
        return new f0_2.b_2(true, null);
      }
    }, "603113b7625e5dcd2fc2f983f5485f0d", "7508e5f0513f35e4afd80e70a6e6135b");
    final j_2.b_2 _sqliteConfig = j_2.b_2.a(config.b)
        .c(config.c)
        .b(_openCallback)
        .a();
    final j_2 _helper = config.a.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected x_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new x_2(this, _shadowTablesMap, _viewTables, "slot_table");
  }

  @Override
  public void clearAllTables() {
    // Deleting all rows blocks, so calls on the main thread are rejected.
    super.assertNotMainThread();
    final i_2 _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `slot_table`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction in finally rolls back a failed delete. The checkpoint and VACUUM still run,
      // and VACUUM is skipped inside an outer transaction because SQLite cannot vacuum there.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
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
    return Arrays.asList(new l0.b_2[]{new AddRemoteTimestampMigration()});
  }

  @Override
  public AuthFailureError ParseError() {
    // Lazy DAO creation uses the same double-checked pattern: one instance per database even under
    // concurrent first calls.
    if (_slotDao != null) {
      return _slotDao;
    } else {
      synchronized(this) {
        if(_slotDao == null) {
          _slotDao = new SlotDao(this);
        }
        return _slotDao;
      }
    }
  }
}
