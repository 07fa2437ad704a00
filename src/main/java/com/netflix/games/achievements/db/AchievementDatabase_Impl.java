/*
 * Sets up the Room database that stores per-profile achievement rows in a single table.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates, drops, opens and validates
 * achievement_table, then hands it to the configured SQLite open helper factory. The invalidation
 * tracker watches that same table so observers hear about writes. clearAllTables empties the table
 * in a transaction and then checkpoints and vacuums the file. The DAO is built lazily, once per
 * database instance, and shared with every later caller.
 */
package com.netflix.games.achievements.db;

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

public final class AchievementDatabase_Impl extends AchievementDatabase {
  /**
   * Volatile so that the unsynchronized first check in achievementDao sees a fully constructed
   * instance that another thread published inside the synchronized block.
   */
  private volatile AchievementDao _achievementDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 passed to Delegate is the schema version, which RoomOpenHelper compares with the
    // stored version to choose between creating, migrating or simply opening.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Rows are keyed by the pair profile_guid and name, so one achievement name can appear
        // once per profile. Text and timestamp columns may be null, while type, threshold, state
        // and both retry counts are required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `achievement_table` (`profile_guid` TEXT NOT NULL, `name` TEXT NOT NULL, `title` TEXT, `locked_description` TEXT, `unlocked_description` TEXT, `locked_icon_url` TEXT, `unlocked_icon_url` TEXT, `unlock_timestamp` INTEGER, `notification_timestamp` INTEGER, `remote_create_timestamp` INTEGER, `achievement_type` INTEGER NOT NULL, `stat_name` TEXT, `stat_threshold_value` INTEGER NOT NULL, `state` INTEGER NOT NULL, `unlock_retry_count` INTEGER NOT NULL, `notify_retry_count` INTEGER NOT NULL, PRIMARY KEY(`profile_guid`, `name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row, so the identity string written here is the one
        // RoomOpenHelper later finds and checks against the string passed to its constructor when
        // the file is opened.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7db3ef863c6eac50886518f90e4de27e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `achievement_table`");
        // mCallbacks holds callbacks added on the database builder and may be null when none were
        // added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The database is stored and the tracker initialised before user callbacks run, so those
        // callbacks can already query through this instance.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes any full-text-search sync triggers before migration steps run against the
        // tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected schema, mirroring the CREATE TABLE above. The fourth argument is the column's
        // position in the primary key: 1 for profile_guid, 2 for name and 0 for every other
        // column.
        final HashMap<String, TableInfo.Column> _columnsAchievementTable = new HashMap<String, TableInfo.Column>(16);
        _columnsAchievementTable.put("profile_guid", new TableInfo.Column("profile_guid", "TEXT", true, 1, null, 1));
        _columnsAchievementTable.put("name", new TableInfo.Column("name", "TEXT", true, 2, null, 1));
        _columnsAchievementTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsAchievementTable.put("locked_description", new TableInfo.Column("locked_description", "TEXT", false, 0, null, 1));
        _columnsAchievementTable.put("unlocked_description", new TableInfo.Column("unlocked_description", "TEXT", false, 0, null, 1));
        _columnsAchievementTable.put("locked_icon_url", new TableInfo.Column("locked_icon_url", "TEXT", false, 0, null, 1));
        _columnsAchievementTable.put("unlocked_icon_url", new TableInfo.Column("unlocked_icon_url", "TEXT", false, 0, null, 1));
        _columnsAchievementTable.put("unlock_timestamp", new TableInfo.Column("unlock_timestamp", "INTEGER", false, 0, null, 1));
        _columnsAchievementTable.put("notification_timestamp", new TableInfo.Column("notification_timestamp", "INTEGER", false, 0, null, 1));
        _columnsAchievementTable.put("remote_create_timestamp", new TableInfo.Column("remote_create_timestamp", "INTEGER", false, 0, null, 1));
        _columnsAchievementTable.put("achievement_type", new TableInfo.Column("achievement_type", "INTEGER", true, 0, null, 1));
        _columnsAchievementTable.put("stat_name", new TableInfo.Column("stat_name", "TEXT", false, 0, null, 1));
        _columnsAchievementTable.put("stat_threshold_value", new TableInfo.Column("stat_threshold_value", "INTEGER", true, 0, null, 1));
        _columnsAchievementTable.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        _columnsAchievementTable.put("unlock_retry_count", new TableInfo.Column("unlock_retry_count", "INTEGER", true, 0, null, 1));
        _columnsAchievementTable.put("notify_retry_count", new TableInfo.Column("notify_retry_count", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAchievementTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAchievementTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAchievementTable = new TableInfo("achievement_table", _columnsAchievementTable, _foreignKeysAchievementTable, _indicesAchievementTable);
        // TableInfo.read inspects the table actually on disk. Any difference in column type,
        // nullability, key position, foreign keys or indices makes equals return false.
        final TableInfo _existingAchievementTable = TableInfo.read(db, "achievement_table");
        if (!_infoAchievementTable.equals(_existingAchievementTable)) {
          // RoomOpenHelper treats an invalid result as fatal, and this message, showing both
          // expected and found schemas, is what it reports.
          return new RoomOpenHelper.ValidationResult(false, "achievement_table(com.netflix.games.achievements.db.AchievementEntry).\n"
                  + " Expected:\n" + _infoAchievementTable + "\n"
                  + " Found:\n" + _existingAchievementTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7db3ef863c6eac50886518f90e4de27e", "5dc4b9eb8893396508634cbceb39a0d2");
    // The file name comes from the builder configuration, and the delegate callback above is
    // attached so schema work happens when the helper first opens the database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because achievement_table has no shadow tables and there are no views,
    // so only that table name is observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "achievement_table");
  }

  @Override
  public void clearAllTables() {
    // The delete, checkpoint and vacuum below block, so calls from the main thread are rejected
    // according to the database's configuration.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the database object rather than _db directly, so Room's own
      // bookkeeping, including invalidation, sees it.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `achievement_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the changed pages back into the
      // main file. The cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an enclosing transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to the converter classes its implementation declares it needs.
    _typeConvertersMap.put(AchievementDao.class, AchievementDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    // Empty set and empty list, so this class supplies no automatic migrations.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
      Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public AchievementDao achievementDao() {
    // Double-checked locking: the fast path skips synchronization once the DAO exists, and the
    // second check under the lock stops two threads from each creating one.
    if (_achievementDao != null) {
      return _achievementDao;
    } else {
      synchronized(this) {
        if(_achievementDao == null) {
          _achievementDao = new AchievementDaoImpl(this);
        }
        return _achievementDao;
      }
    }
  }
}
